// Stand-in for Minecraft 1.20.1's net.minecraft.world.damagesource.DamageType (not the game): a kind of damage (registry value).
package net.minecraft.world.damagesource;

public class DamageType {
	private final String msgId;

	public DamageType(String msgId, float exhaustion) {
		this.msgId = msgId;
	}

	public String m_269335_() {
		return msgId;
	}
}
