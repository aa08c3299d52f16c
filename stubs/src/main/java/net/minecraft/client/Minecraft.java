// Stand-in for Minecraft 1.20.1's net.minecraft.client.Minecraft (not the game): the client in this process — its player and level, the open screen, the renderers, and a frame the host runs.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RenderArmEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoader;

import javax.annotation.Nullable;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class Minecraft {
	private static final int FULL_BRIGHT = 0xF000F0;
	private static Minecraft instance;

	@Nullable
	public LocalPlayer f_91074_; // player
	@Nullable
	public ClientLevel f_91073_; // level
	public final Font f_91062_ = new Font(); // font
	@Nullable
	public Screen f_91080_; // screen
	private final Window window = new Window(427, 240);
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
	private final Map<BlockEntityType<?>, BlockEntityRenderer<?>> blockEntityRenderers = new HashMap<>();
	private final EntityModelSet models = new EntityModelSet();
	private boolean renderersLoaded;
	private GuiGraphics hudGraphics = new GuiGraphics();
	private GuiGraphics screenGraphics = new GuiGraphics();

	private Minecraft() {
	}

	// getInstance
	public static Minecraft m_91087_() {
		if (instance == null)
			instance = new Minecraft();
		return instance;
	}

	// getEntityRenderDispatcher
	public EntityRenderDispatcher m_91290_() {
		loadRenderers();
		return entityRenderDispatcher;
	}

	// the client joins the world as this server player (again only if it is a different player, e.g. after respawn)
	public void joinWorld(ServerPlayer serverPlayer) {
		if (f_91074_ != null && f_91074_.serverPlayer() == serverPlayer)
			return;
		f_91073_ = new ClientLevel(serverPlayer.m_284548_());
		f_91074_ = new LocalPlayer(this, f_91073_, serverPlayer);
	}

	// getEntityModels
	public EntityModelSet m_167973_() {
		loadRenderers();
		return models;
	}

	// the server's view reaches the client: the level the player is in, and the player's state
	public void syncFromServer() {
		if (f_91074_ == null)
			return;
		ServerPlayer s = f_91074_.serverPlayer();
		if (f_91073_ == null || f_91073_.serverLevel() != s.m_284548_()) {
			f_91073_ = new ClientLevel(s.m_284548_());
			f_91074_.m_284535_(f_91073_);
		}
		f_91073_.syncBlockEntities();
		f_91074_.syncFromServer();
		f_91073_.syncEntities();
	}

	// setScreen: the old screen is removed, the new one is initialised at the window's size
	public void m_91152_(@Nullable Screen screen) {
		Screen old = f_91080_;
		// A null screen only closes here. The game instead opens the title screen when there is no
		// level, and the death screen when the player is dead.
		f_91080_ = screen;
		if (old != null && old != screen)
			old.m_7861_();
		if (screen != null)
			screen.m_6575_(this, window.m_85445_(), window.m_85446_());
	}

	// opens the screen registered (MenuScreens) for the menu's type over the client menu; false if none is registered
	@SuppressWarnings({"unchecked", "rawtypes"})
	public boolean openMenuScreen(AbstractContainerMenu clientMenu, MenuType<?> type, Component title) {
		if (f_91074_ == null)
			return false;
		Optional<MenuScreens.ScreenConstructor> factory = (Optional) MenuScreens.getScreenFactory((MenuType) type, this, clientMenu.f_38840_, title);
		if (factory.isEmpty())
			return false;
		Screen screen = factory.get().m_96214_(clientMenu, f_91074_.m_150109_(), title);
		f_91074_.f_36096_ = clientMenu;
		m_91152_(screen);
		return true;
	}

	// the layer definitions and renderers the mod registers (MOD bus), collected once; then AddLayers
	@SuppressWarnings({"unchecked", "rawtypes"})
	private void loadRenderers() {
		if (renderersLoaded)
			return;
		renderersLoaded = true;
		models.put(ModelLayers.f_171162_, LayerDefinition.m_171565_(HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0.0F), 64, 64));
		EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
		ModLoader.get().postEvent(layers);
		layers.layers().forEach((loc, def) -> models.put(loc, def.get()));
		EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
		ModLoader.get().postEvent(renderers);
		EntityRendererProvider.Context entityContext = new EntityRendererProvider.Context(entityRenderDispatcher, models);
		Map<EntityType<?>, EntityRenderer<?>> byType = new HashMap<>();
		renderers.entityRenderers().forEach((type, provider) -> byType.put(type, provider.create(entityContext)));
		entityRenderDispatcher.setRenderers(byType, new PlayerRenderer(entityContext, false));
		BlockEntityRendererProvider.Context beContext = new BlockEntityRendererProvider.Context(models);
		renderers.blockEntityRenderers().forEach((type, provider) -> blockEntityRenderers.put(type, provider.create(beContext)));
		ModLoader.get().postEvent(new EntityRenderersEvent.AddLayers(models));
	}

	// One client frame: the client's tick of its entities, the world's renderers, the HUD (RenderGuiEvent.Pre), then the open screen (its tick, then render).
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void runFrame() {
		syncFromServer();
		if (f_91074_ == null || f_91073_ == null)
			return;
		f_91073_.tickEntities();
		loadRenderers();
		// The partial tick is fixed at 1 here. The game passes the fraction of the current tick
		// that has elapsed.
		float partialTick = 1.0F;
		MultiBufferSource buffers = MultiBufferSource.NONE;
		for (BlockEntity be : f_91073_.blockEntities()) {
			BlockEntityRenderer renderer = blockEntityRenderers.get(be.m_58903_());
			if (renderer != null)
				renderer.m_6922_(be, partialTick, new PoseStack(), buffers, FULL_BRIGHT, OverlayTexture.f_118083_);
		}
		for (Entity e : f_91073_.entities()) {
			EntityRenderer renderer = entityRenderDispatcher.m_114382_(e);
			if (renderer != null)
				renderer.m_7392_(e, e.m_146908_(), partialTick, new PoseStack(), buffers, FULL_BRIGHT);
		}
		if (f_91074_.m_21205_().m_41619_())
			MinecraftForge.EVENT_BUS.post(new RenderArmEvent(new PoseStack(), buffers, FULL_BRIGHT, f_91074_, HumanoidArm.RIGHT));
		hudGraphics = new GuiGraphics();
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(window, hudGraphics, partialTick));
		if (f_91080_ != null)
			f_91080_.m_86600_();
		screenGraphics = new GuiGraphics();
		if (f_91080_ != null)
			f_91080_.m_88315_(screenGraphics, 0, 0, partialTick);
	}

	// the open screen and what it drew in the last frame (one line each), or null when none is open
	@Nullable
	public String describeScreen() {
		if (f_91080_ == null)
			return null;
		StringBuilder sb = new StringBuilder(f_91080_.getClass().getSimpleName()).append(" \"").append(f_91080_.m_96636_().getString()).append('"');
		for (GuiGraphics.Text t : screenGraphics.texts())
			sb.append("\n  ").append(t);
		return sb.toString();
	}

	// what the HUD drew in the last frame (one line each)
	public String describeHud() {
		StringBuilder sb = new StringBuilder();
		for (Object o : hudGraphics.drawn())
			sb.append(sb.length() == 0 ? "" : "\n").append(o);
		return sb.toString();
	}
}
