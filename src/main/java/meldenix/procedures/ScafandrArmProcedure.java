/*
 * Draws a colored suit arm over the first-person arm when the entity's chest slot holds one of
 * sixteen chestplate items. The client event handler gathers the client field f_91074_, the model
 * from its player renderer and the event's pose stack, and hands them to the private execute. That
 * method tests the chest item against each chestplate in a fixed order and stops at the first
 * match. It then picks that color's texture, chooses the left or right arm part of the shared
 * model MeldenixModHumanoidModels.R, calls m_104315_ on it with the live model's matching arm, and
 * draws it into the event's buffers with the event's light.
 */
package meldenix.procedures;

import com.mojang.blaze3d.vertex.PoseStack;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderArmEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import meldenix.init.MeldenixModHumanoidModels;
import meldenix.init.MeldenixModItems;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class ScafandrArmProcedure {
	/**
	 * Runs for each RenderArmEvent. The renderer that m_114382_ returns for f_91074_ is cast to
	 * PlayerRenderer, so a renderer of any other type throws ClassCastException here. The event is
	 * passed twice, once as the generic Event and once as the RenderArmEvent whose arm, buffers
	 * and light are read.
	 */
	@SubscribeEvent
	public static void onArmRendered(RenderArmEvent event) {
		Minecraft minecraft = Minecraft.m_91087_();
		PlayerRenderer playerRenderer = (PlayerRenderer) minecraft.m_91290_().m_114382_(minecraft.f_91074_);

		// The model from m_7200_ supplies the arm parts handed to m_104315_ later. The event's own
		// pose stack is reused so the suit arm gets the same transform as the arm the event is
		// for.
		execute(event, event, minecraft.f_91074_, playerRenderer.m_7200_(), event.getPoseStack());
	}

	/**
	 * Entry for callers that have no generic Event. It forwards null in that place, which the
	 * private execute accepts because it reads only the RenderArmEvent.
	 */
	public static void execute(RenderArmEvent event, Entity entity, EntityModel _mdl, PoseStack _ps) {
		execute(null, event, entity, _mdl, _ps);
	}

	/**
	 * The checks form one else-if chain, so at most one chestplate arm is drawn per call. If
	 * nothing matches, nothing is drawn and the event is not altered.
	 */
	private static void execute(@Nullable Event event, RenderArmEvent event2, Entity entity, EntityModel _mdl, PoseStack _ps) {
		// Any null argument ends the call before anything is read or drawn.
		if (event2 == null || entity == null || _mdl == null || _ps == null)
			return;
		// Each branch reads the chest slot again and compares its item by reference with one
		// registered chestplate. A non-LivingEntity is tested with ItemStack.f_41583_ in place of
		// a chest slot. Example: a left-arm event with the blue chestplate fails the orange and
		// pink tests, enters the third branch, takes scafandr_blue.png and uses the left part
		// f_102812_.
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == MeldenixModItems.SCAFANDR_ORANGE_MAIN_CHESTPLATE.get()) {
			// The texture path is built in each branch, and only the color part of the file name
			// differs between branches.
			ResourceLocation _texture = ResourceLocation.fromNamespaceAndPath("meldenix", "textures/entities/scafandr_orange.png");
			// One PlayerModel object serves all sixteen colors and every call, so only the texture
			// changes from one color to the next.
			PlayerModel _mdlr = MeldenixModHumanoidModels.R;

			ModelPart _handStack;
			// HumanoidArm.LEFT selects f_102812_, and the only other value, RIGHT, selects
			// f_102811_.
			if (event2.getArm() == HumanoidArm.LEFT)
				_handStack = _mdlr.f_102812_;
			else
				_handStack = _mdlr.f_102811_;

			// The same arm test repeats, so the live model's part passed to m_104315_ is always on
			// the same side as the shared part chosen above. This call comes before the draw so
			// the draw sees its effect. The cast requires the passed model to be a PlayerModel, or
			// ClassCastException is thrown.
			if (event2.getArm() == HumanoidArm.LEFT)
				_handStack.m_104315_(((PlayerModel) _mdl).f_102812_);
			else
				_handStack.m_104315_(((PlayerModel) _mdl).f_102811_);

			// The part is drawn with the event's pose stack into a buffer from the event's
			// MultiBufferSource for the render type built from this branch's texture. The call
			// uses the event's packed light, the constant OverlayTexture.f_118083_ and 1 for each
			// of the four trailing values.
			_handStack.m_104306_(_ps, event2.getMultiBufferSource().m_6299_(RenderType.m_110431_(_texture)), event2.getPackedLight(), OverlayTexture.f_118083_, 1, 1, 1, 1);
		} else if ((entity instanceof LivingEntity _entGetArmor1 ? _entGetArmor1.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == MeldenixModItems.SCAFANDR_PINK_MAIN_CHESTPLATE.get()) {
			// The pink branch repeats the orange steps exactly; only the tested item and the
			// texture file change. Adding a color needs both a branch like this and its texture
			// file.
			ResourceLocation _texture = ResourceLocation.fromNamespaceAndPath("meldenix", "textures/entities/scafandr_pink.png");
			PlayerModel _mdlr = MeldenixModHumanoidModels.R;

			ModelPart _handStack;
			if (event2.getArm() == HumanoidArm.LEFT)
				_handStack = _mdlr.f_102812_;
			else
				_handStack = _mdlr.f_102811_;

			if (event2.getArm() == HumanoidArm.LEFT)
				_handStack.m_104315_(((PlayerModel) _mdl).f_102812_);
			else
				_handStack.m_104315_(((PlayerModel) _mdl).f_102811_);

			_handStack.m_104306_(_ps, event2.getMultiBufferSource().m_6299_(RenderType.m_110431_(_texture)), event2.getPackedLight(), OverlayTexture.f_118083_, 1, 1, 1, 1);
		} else if ((entity instanceof LivingEntity _entGetArmor2 ? _entGetArmor2.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == MeldenixModItems.SCAFANDR_BLUE_MAIN_CHESTPLATE.get()) {
			ResourceLocation _texture = ResourceLocation.fromNamespaceAndPath("meldenix", "textures/entities/scafandr_blue.png");
			PlayerModel _mdlr = MeldenixModHumanoidModels.R;

			ModelPart _handStack;
			if (event2.getArm() == HumanoidArm.LEFT)
				_handStack = _mdlr.f_102812_;
			else
				_handStack = _mdlr.f_102811_;

			if (event2.getArm() == HumanoidArm.LEFT)
				_handStack.m_104315_(((PlayerModel) _mdl).f_102812_);
			else
				_handStack.m_104315_(((PlayerModel) _mdl).f_102811_);

			_handStack.m_104306_(_ps, event2.getMultiBufferSource().m_6299_(RenderType.m_110431_(_texture)), event2.getPackedLight(), OverlayTexture.f_118083_, 1, 1, 1, 1);
		} else if ((entity instanceof LivingEntity _entGetArmor3 ? _entGetArmor3.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == MeldenixModItems.SCAFANDR_WHITE_MAIN_CHESTPLATE.get()) {
			ResourceLocation _texture = ResourceLocation.fromNamespaceAndPath("meldenix", "textures/entities/scafandr_white.png");
			PlayerModel _mdlr = MeldenixModHumanoidModels.R;

			ModelPart _handStack;
			if (event2.getArm() == HumanoidArm.LEFT)
				_handStack = _mdlr.f_102812_;
			else
				_handStack = _mdlr.f_102811_;

			if (event2.getArm() == HumanoidArm.LEFT)
				_handStack.m_104315_(((PlayerModel) _mdl).f_102812_);
			else
				_handStack.m_104315_(((PlayerModel) _mdl).f_102811_);

			_handStack.m_104306_(_ps, event2.getMultiBufferSource().m_6299_(RenderType.m_110431_(_texture)), event2.getPackedLight(), OverlayTexture.f_118083_, 1, 1, 1, 1);
		} else if ((entity instanceof LivingEntity _entGetArmor4 ? _entGetArmor4.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == MeldenixModItems.SCAFANDR_GREEN_MAIN_CHESTPLATE.get()) {
			// The green branch uses the same shared model and arm selection as the branches above
			// it.
			ResourceLocation _texture = ResourceLocation.fromNamespaceAndPath("meldenix", "textures/entities/scafandr_green.png");
			PlayerModel _mdlr = MeldenixModHumanoidModels.R;

			ModelPart _handStack;
			if (event2.getArm() == HumanoidArm.LEFT)
				_handStack = _mdlr.f_102812_;
			else
				_handStack = _mdlr.f_102811_;

			if (event2.getArm() == HumanoidArm.LEFT)
				_handStack.m_104315_(((PlayerModel) _mdl).f_102812_);
			else
				_handStack.m_104315_(((PlayerModel) _mdl).f_102811_);

			_handStack.m_104306_(_ps, event2.getMultiBufferSource().m_6299_(RenderType.m_110431_(_texture)), event2.getPackedLight(), OverlayTexture.f_118083_, 1, 1, 1, 1);
		} else if ((entity instanceof LivingEntity _entGetArmor5 ? _entGetArmor5.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == MeldenixModItems.SCAFANDR_RED_MAIN_CHESTPLATE.get()) {
			ResourceLocation _texture = ResourceLocation.fromNamespaceAndPath("meldenix", "textures/entities/scafandr_red.png");
			PlayerModel _mdlr = MeldenixModHumanoidModels.R;

			ModelPart _handStack;
			if (event2.getArm() == HumanoidArm.LEFT)
				_handStack = _mdlr.f_102812_;
			else
				_handStack = _mdlr.f_102811_;

			if (event2.getArm() == HumanoidArm.LEFT)
				_handStack.m_104315_(((PlayerModel) _mdl).f_102812_);
			else
				_handStack.m_104315_(((PlayerModel) _mdl).f_102811_);

			_handStack.m_104306_(_ps, event2.getMultiBufferSource().m_6299_(RenderType.m_110431_(_texture)), event2.getPackedLight(), OverlayTexture.f_118083_, 1, 1, 1, 1);
		} else if ((entity instanceof LivingEntity _entGetArmor6 ? _entGetArmor6.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == MeldenixModItems.SCAFANDR_YELLOW_MAIN_CHESTPLATE.get()) {
			ResourceLocation _texture = ResourceLocation.fromNamespaceAndPath("meldenix", "textures/entities/scafandr_yellow.png");
			PlayerModel _mdlr = MeldenixModHumanoidModels.R;

			ModelPart _handStack;
			if (event2.getArm() == HumanoidArm.LEFT)
				_handStack = _mdlr.f_102812_;
			else
				_handStack = _mdlr.f_102811_;

			if (event2.getArm() == HumanoidArm.LEFT)
				_handStack.m_104315_(((PlayerModel) _mdl).f_102812_);
			else
				_handStack.m_104315_(((PlayerModel) _mdl).f_102811_);

			_handStack.m_104306_(_ps, event2.getMultiBufferSource().m_6299_(RenderType.m_110431_(_texture)), event2.getPackedLight(), OverlayTexture.f_118083_, 1, 1, 1, 1);
		} else if ((entity instanceof LivingEntity _entGetArmor7 ? _entGetArmor7.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == MeldenixModItems.SCAFANDR_LIME_MAIN_CHESTPLATE.get()) {
			ResourceLocation _texture = ResourceLocation.fromNamespaceAndPath("meldenix", "textures/entities/scafandr_lime.png");
			PlayerModel _mdlr = MeldenixModHumanoidModels.R;

			ModelPart _handStack;
			if (event2.getArm() == HumanoidArm.LEFT)
				_handStack = _mdlr.f_102812_;
			else
				_handStack = _mdlr.f_102811_;

			if (event2.getArm() == HumanoidArm.LEFT)
				_handStack.m_104315_(((PlayerModel) _mdl).f_102812_);
			else
				_handStack.m_104315_(((PlayerModel) _mdl).f_102811_);

			_handStack.m_104306_(_ps, event2.getMultiBufferSource().m_6299_(RenderType.m_110431_(_texture)), event2.getPackedLight(), OverlayTexture.f_118083_, 1, 1, 1, 1);
		} else if ((entity instanceof LivingEntity _entGetArmor8 ? _entGetArmor8.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == MeldenixModItems.SCAFANDR_LIGHT_BLUE_MAIN_CHESTPLATE.get()) {
			// Two-word colors keep the underscore in the file name, as in scafandr_light_blue.png.
			ResourceLocation _texture = ResourceLocation.fromNamespaceAndPath("meldenix", "textures/entities/scafandr_light_blue.png");
			PlayerModel _mdlr = MeldenixModHumanoidModels.R;

			ModelPart _handStack;
			if (event2.getArm() == HumanoidArm.LEFT)
				_handStack = _mdlr.f_102812_;
			else
				_handStack = _mdlr.f_102811_;

			if (event2.getArm() == HumanoidArm.LEFT)
				_handStack.m_104315_(((PlayerModel) _mdl).f_102812_);
			else
				_handStack.m_104315_(((PlayerModel) _mdl).f_102811_);

			_handStack.m_104306_(_ps, event2.getMultiBufferSource().m_6299_(RenderType.m_110431_(_texture)), event2.getPackedLight(), OverlayTexture.f_118083_, 1, 1, 1, 1);
		} else if ((entity instanceof LivingEntity _entGetArmor9 ? _entGetArmor9.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == MeldenixModItems.SCAFANDR_CYAN_MAIN_CHESTPLATE.get()) {
			ResourceLocation _texture = ResourceLocation.fromNamespaceAndPath("meldenix", "textures/entities/scafandr_cyan.png");
			PlayerModel _mdlr = MeldenixModHumanoidModels.R;

			ModelPart _handStack;
			if (event2.getArm() == HumanoidArm.LEFT)
				_handStack = _mdlr.f_102812_;
			else
				_handStack = _mdlr.f_102811_;

			if (event2.getArm() == HumanoidArm.LEFT)
				_handStack.m_104315_(((PlayerModel) _mdl).f_102812_);
			else
				_handStack.m_104315_(((PlayerModel) _mdl).f_102811_);

			_handStack.m_104306_(_ps, event2.getMultiBufferSource().m_6299_(RenderType.m_110431_(_texture)), event2.getPackedLight(), OverlayTexture.f_118083_, 1, 1, 1, 1);
		} else if ((entity instanceof LivingEntity _entGetArmor10 ? _entGetArmor10.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == MeldenixModItems.SCAFANDR_PURPLE_MAIN_CHESTPLATE.get()) {
			ResourceLocation _texture = ResourceLocation.fromNamespaceAndPath("meldenix", "textures/entities/scafandr_purple.png");
			PlayerModel _mdlr = MeldenixModHumanoidModels.R;

			ModelPart _handStack;
			if (event2.getArm() == HumanoidArm.LEFT)
				_handStack = _mdlr.f_102812_;
			else
				_handStack = _mdlr.f_102811_;

			if (event2.getArm() == HumanoidArm.LEFT)
				_handStack.m_104315_(((PlayerModel) _mdl).f_102812_);
			else
				_handStack.m_104315_(((PlayerModel) _mdl).f_102811_);

			_handStack.m_104306_(_ps, event2.getMultiBufferSource().m_6299_(RenderType.m_110431_(_texture)), event2.getPackedLight(), OverlayTexture.f_118083_, 1, 1, 1, 1);
		} else if ((entity instanceof LivingEntity _entGetArmor11 ? _entGetArmor11.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == MeldenixModItems.SCAFANDR_MAGENTA_MAIN_CHESTPLATE.get()) {
			ResourceLocation _texture = ResourceLocation.fromNamespaceAndPath("meldenix", "textures/entities/scafandr_magenta.png");
			PlayerModel _mdlr = MeldenixModHumanoidModels.R;

			ModelPart _handStack;
			if (event2.getArm() == HumanoidArm.LEFT)
				_handStack = _mdlr.f_102812_;
			else
				_handStack = _mdlr.f_102811_;

			if (event2.getArm() == HumanoidArm.LEFT)
				_handStack.m_104315_(((PlayerModel) _mdl).f_102812_);
			else
				_handStack.m_104315_(((PlayerModel) _mdl).f_102811_);

			_handStack.m_104306_(_ps, event2.getMultiBufferSource().m_6299_(RenderType.m_110431_(_texture)), event2.getPackedLight(), OverlayTexture.f_118083_, 1, 1, 1, 1);
		} else if ((entity instanceof LivingEntity _entGetArmor12 ? _entGetArmor12.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == MeldenixModItems.SCAFANDR_GRAY_MAIN_CHESTPLATE.get()) {
			ResourceLocation _texture = ResourceLocation.fromNamespaceAndPath("meldenix", "textures/entities/scafandr_gray.png");
			PlayerModel _mdlr = MeldenixModHumanoidModels.R;

			ModelPart _handStack;
			if (event2.getArm() == HumanoidArm.LEFT)
				_handStack = _mdlr.f_102812_;
			else
				_handStack = _mdlr.f_102811_;

			if (event2.getArm() == HumanoidArm.LEFT)
				_handStack.m_104315_(((PlayerModel) _mdl).f_102812_);
			else
				_handStack.m_104315_(((PlayerModel) _mdl).f_102811_);

			_handStack.m_104306_(_ps, event2.getMultiBufferSource().m_6299_(RenderType.m_110431_(_texture)), event2.getPackedLight(), OverlayTexture.f_118083_, 1, 1, 1, 1);
		} else if ((entity instanceof LivingEntity _entGetArmor13 ? _entGetArmor13.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == MeldenixModItems.SCAFANDR_LIGHT_GRAY_MAIN_CHESTPLATE.get()) {
			ResourceLocation _texture = ResourceLocation.fromNamespaceAndPath("meldenix", "textures/entities/scafandr_light_gray.png");
			PlayerModel _mdlr = MeldenixModHumanoidModels.R;

			ModelPart _handStack;
			if (event2.getArm() == HumanoidArm.LEFT)
				_handStack = _mdlr.f_102812_;
			else
				_handStack = _mdlr.f_102811_;

			if (event2.getArm() == HumanoidArm.LEFT)
				_handStack.m_104315_(((PlayerModel) _mdl).f_102812_);
			else
				_handStack.m_104315_(((PlayerModel) _mdl).f_102811_);

			_handStack.m_104306_(_ps, event2.getMultiBufferSource().m_6299_(RenderType.m_110431_(_texture)), event2.getPackedLight(), OverlayTexture.f_118083_, 1, 1, 1, 1);
		} else if ((entity instanceof LivingEntity _entGetArmor14 ? _entGetArmor14.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == MeldenixModItems.SCAFANDR_BLACK_MAIN_CHESTPLATE.get()) {
			// The black branch still runs all fourteen earlier item tests before it is reached,
			// each re-reading the chest slot.
			ResourceLocation _texture = ResourceLocation.fromNamespaceAndPath("meldenix", "textures/entities/scafandr_black.png");
			PlayerModel _mdlr = MeldenixModHumanoidModels.R;

			ModelPart _handStack;
			if (event2.getArm() == HumanoidArm.LEFT)
				_handStack = _mdlr.f_102812_;
			else
				_handStack = _mdlr.f_102811_;

			if (event2.getArm() == HumanoidArm.LEFT)
				_handStack.m_104315_(((PlayerModel) _mdl).f_102812_);
			else
				_handStack.m_104315_(((PlayerModel) _mdl).f_102811_);

			_handStack.m_104306_(_ps, event2.getMultiBufferSource().m_6299_(RenderType.m_110431_(_texture)), event2.getPackedLight(), OverlayTexture.f_118083_, 1, 1, 1, 1);
		} else if ((entity instanceof LivingEntity _entGetArmor15 ? _entGetArmor15.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == MeldenixModItems.SCAFANDR_BROWN_MAIN_CHESTPLATE.get()) {
			// Brown is the last test. An entity wearing none of the sixteen chestplates falls past
			// it and gets no suit arm.
			ResourceLocation _texture = ResourceLocation.fromNamespaceAndPath("meldenix", "textures/entities/scafandr_brown.png");
			PlayerModel _mdlr = MeldenixModHumanoidModels.R;

			ModelPart _handStack;
			if (event2.getArm() == HumanoidArm.LEFT)
				_handStack = _mdlr.f_102812_;
			else
				_handStack = _mdlr.f_102811_;

			if (event2.getArm() == HumanoidArm.LEFT)
				_handStack.m_104315_(((PlayerModel) _mdl).f_102812_);
			else
				_handStack.m_104315_(((PlayerModel) _mdl).f_102811_);

			// As in every branch, the draw uses the event's packed light, so the suit arm is lit
			// with the same value as the arm it covers.
			_handStack.m_104306_(_ps, event2.getMultiBufferSource().m_6299_(RenderType.m_110431_(_texture)), event2.getPackedLight(), OverlayTexture.f_118083_, 1, 1, 1, 1);
		}
	}
}
