// Host stand-in: the context a message handler gets; work runs at once.
package net.minecraftforge.network;

import java.util.concurrent.*;

public class NetworkEvent {
	public static class Context {
		/**
		 * Runs the work at once on the calling thread, unlike Forge, which queues it for the main
		 * game thread.
		 */
		public CompletableFuture<Void> enqueueWork(Runnable work) { return CompletableFuture.runAsync(work, Runnable::run); }

		public void setPacketHandled(boolean handled) {}
	}
}
