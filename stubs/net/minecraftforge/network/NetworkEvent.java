// Stand-in for the host (Forge): the context a message handler gets; work runs at once.
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;

public class NetworkEvent {
	public static class Context {
		public boolean handled;

		public CompletableFuture<Void> enqueueWork(Runnable work) { return CompletableFuture.runAsync(work, Runnable::run); }

		public void setPacketHandled(boolean handled) { this.handled = handled; }
	}
}
