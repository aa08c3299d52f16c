/*
 * Builds one 5.25-second keyframed cycle for a model with parts named head, body, left_arm,
 * right_arm, left_leg and right_leg, created once when the class loads and exposed through one
 * static field. Every part except body gets two m_232279_ calls under the same name: one with an
 * f_232251_ channel and one with an f_232250_ channel, so each of those parts carries both kinds
 * of keyframes. body alone uses an f_232252_ channel, whose values come from m_253004_ with double
 * arguments. Unlike the door animation, the chain calls m_232274_ straight after m_232275_, before
 * any channel is added, and m_232282_ closes it.
 */
package meldenix.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Has no instance members; the single constant is shared by every user of the class and never
 * changes after class loading.
 */
public class the_watcherAnimation {
	/**
	 * Every channel except the arms' f_232251_ channels peaks at 2.5 s, halfway through a 5.0 s
	 * swing, and returns to its start value at 5.0 s. The extra keyframe at 5.25 s repeats that
	 * value, so the last quarter second holds still and the end pose equals the pose at time zero.
	 * The arms' f_232251_ channels stay at -5 and 5 for the whole length, a fixed mirrored offset.
	 * The legs go from -10 to -15 and from 10 to 15 on the second axis, so at 1.25 s left_leg sits
	 * between -10 and -15 under the f_232229_ interpolation.
	 */
	public static final AnimationDefinition watching = AnimationDefinition.Builder.m_232275_(5.25F).m_232274_()
			.m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_,
						new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
						new Keyframe(2.5F, KeyframeAnimations.m_253186_(-5.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
						new Keyframe(5.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
						new Keyframe(5.25F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
				))
				.m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.5F, KeyframeAnimations.m_253126_(0.0F, 0.2F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(5.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(5.25F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
		))
		.m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232252_,
			new Keyframe(0.0F, KeyframeAnimations.m_253004_(1.0, 1.0, 1.0), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(2.5F, KeyframeAnimations.m_253004_(1.0499999523162842, 1.0499999523162842, 1.0499999523162842), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(5.0F, KeyframeAnimations.m_253004_(1.0, 1.0, 1.0), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(5.25F, KeyframeAnimations.m_253004_(1.0, 1.0, 1.0), AnimationChannel.Interpolations.f_232229_)
		))
				.m_232279_("left_arm",new AnimationChannel(AnimationChannel.Targets.f_232251_,
						new Keyframe(0.0F,KeyframeAnimations.m_253186_(0.0F,-5.0F,0.0F),AnimationChannel.Interpolations.f_232229_),
						new Keyframe(5.0F,KeyframeAnimations.m_253186_(0.0F,-5.0F,0.0F),AnimationChannel.Interpolations.f_232229_),
						new Keyframe(5.25F,KeyframeAnimations.m_253186_(0.0F,-5.0F,0.0F),AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("left_arm", new AnimationChannel(AnimationChannel.Targets.f_232250_,
						new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
						new Keyframe(2.5F, KeyframeAnimations.m_253126_(0.25F,0.25F,0.0F), AnimationChannel.Interpolations.f_232229_),
						new Keyframe(5.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
						new Keyframe(5.25F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
				))
				.m_232279_("right_arm",new AnimationChannel(AnimationChannel.Targets.f_232251_,
						new Keyframe(0.0F,KeyframeAnimations.m_253186_(0.0F,5.0F,0.0F),AnimationChannel.Interpolations.f_232229_),
						new Keyframe(5.0F,KeyframeAnimations.m_253186_(0.0F,5.0F,0.0F),AnimationChannel.Interpolations.f_232229_),
						new Keyframe(5.25F,KeyframeAnimations.m_253186_(0.0F,5.0F,0.0F),AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("right_arm", new AnimationChannel(AnimationChannel.Targets.f_232250_,
						new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
						new Keyframe(2.5F, KeyframeAnimations.m_253126_(-0.25F,0.25F,0.0F), AnimationChannel.Interpolations.f_232229_),
						new Keyframe(5.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
						new Keyframe(5.25F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
				))
				.m_232279_("left_leg",new AnimationChannel(AnimationChannel.Targets.f_232251_,
						new Keyframe(0.0F,KeyframeAnimations.m_253186_(0.0F,-10.0F,0.0F),AnimationChannel.Interpolations.f_232229_),
						new Keyframe(2.5F,KeyframeAnimations.m_253186_(0.0F,-15.0F,0.0F),AnimationChannel.Interpolations.f_232229_),
						new Keyframe(5.0F,KeyframeAnimations.m_253186_(0.0F,-10.0F,0.0F),AnimationChannel.Interpolations.f_232229_),
						new Keyframe(5.25F,KeyframeAnimations.m_253186_(0.0F,-10.0F,0.0F),AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("left_leg", new AnimationChannel(AnimationChannel.Targets.f_232250_,
						new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
						new Keyframe(2.5F, KeyframeAnimations.m_253126_(0.0F,-0.5F,0.0F), AnimationChannel.Interpolations.f_232229_),
						new Keyframe(5.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
						new Keyframe(5.25F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
				))
				.m_232279_("right_leg",new AnimationChannel(AnimationChannel.Targets.f_232251_,
						new Keyframe(0.0F,KeyframeAnimations.m_253186_(0.0F,10.0F,0.0F),AnimationChannel.Interpolations.f_232229_),
						new Keyframe(2.5F,KeyframeAnimations.m_253186_(0.0F,15.0F,0.0F),AnimationChannel.Interpolations.f_232229_),
						new Keyframe(5.0F,KeyframeAnimations.m_253186_(0.0F,10.0F,0.0F),AnimationChannel.Interpolations.f_232229_),
						new Keyframe(5.25F,KeyframeAnimations.m_253186_(0.0F,10.0F,0.0F),AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("right_leg", new AnimationChannel(AnimationChannel.Targets.f_232250_,
						new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
						new Keyframe(2.5F, KeyframeAnimations.m_253126_(0.0F,-0.5F,0.0F), AnimationChannel.Interpolations.f_232229_),
						new Keyframe(5.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
						new Keyframe(5.25F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
				))
		.m_232282_();
}
