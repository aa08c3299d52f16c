// Stand-in for Forge 47's net.minecraftforge.eventbus.api.Event (not Forge): base of events, with cancelling for @Cancelable ones.
package net.minecraftforge.eventbus.api;

public class Event {
	private boolean canceled;

	public boolean isCanceled() {
		return canceled;
	}
}
