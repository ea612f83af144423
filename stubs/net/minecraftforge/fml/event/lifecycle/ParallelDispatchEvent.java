// Host stand-in: a setup event; work handed to enqueueWork runs at once.
package net.minecraftforge.fml.event.lifecycle;

import java.util.concurrent.*;

import net.minecraftforge.eventbus.api.*;

public class ParallelDispatchEvent extends Event {
	/**
	 * Forge instead queues the work to run after the event.
	 */
	public CompletableFuture<Void> enqueueWork(Runnable work) { return CompletableFuture.runAsync(work, Runnable::run); }
}
