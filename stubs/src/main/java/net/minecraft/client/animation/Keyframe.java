// Stand-in for Minecraft 1.20.1's net.minecraft.client.animation.Keyframe (not the game): only the members the mod calls.
package net.minecraft.client.animation;

import org.joml.Vector3f;

public record Keyframe(float timestamp, Vector3f target, AnimationChannel.Interpolation interpolation) {
}
