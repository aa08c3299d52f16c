/*
 * Declares the mod's sound events through a deferred register in the meldenix namespace, so no
 * entry is built when the class loads: each supplier runs only when the register processes
 * registration. The fields hold RegistryObject handles, and calling get() on one before
 * registration has run fails instead of returning a sound.
 */
package meldenix.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MeldenixModSounds {
	/**
	 * REGISTRY has to be attached to the mod event bus for any supplier below to run; declaring
	 * these fields alone registers nothing.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS,
			"meldenix");
	/**
	 * Every entry uses the same path as its registry name and as its sound location, so
	 * SCAFANDR_PUT_ON's id and the sound it points at both resolve to meldenix:scafandr_put_on;
	 * renaming only one side would split them apart.
	 */
	public static final RegistryObject<SoundEvent> SCAFANDR_PUT_ON = REGISTRY.register("scafandr_put_on",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("meldenix", "scafandr_put_on")));
	public static final RegistryObject<SoundEvent> SCAFANDR_CHARGE = REGISTRY.register("scafandr_charge",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("meldenix", "scafandr_charge")));
	public static final RegistryObject<SoundEvent> SCAFANDR_NO_CHARGE = REGISTRY.register("scafandr_no_charge",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("meldenix", "scafandr_no_charge")));
	public static final RegistryObject<SoundEvent> UTKER_OPEN = REGISTRY.register("utker_open",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("meldenix", "utker_open")));
	public static final RegistryObject<SoundEvent> UTKER_KRIA = REGISTRY.register("utker_kria",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("meldenix", "utker_kria")));
	public static final RegistryObject<SoundEvent> UTKER_WHAT = REGISTRY.register("utker_what",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("meldenix", "utker_what")));
	public static final RegistryObject<SoundEvent> UTKER_HELLO = REGISTRY.register("utker_hello",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("meldenix", "utker_hello")));
	/**
	 * Names are kept exactly as written, including this entry's _sound suffix, and must follow
	 * lowercase resource path rules, so a capital letter in either string would be rejected at
	 * registration.
	 */
	public static final RegistryObject<SoundEvent> SCAFANDR_DANGER_SOUND = REGISTRY.register("scafandr_danger_sound",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("meldenix", "scafandr_danger_sound")));
	public static final RegistryObject<SoundEvent> WHISPER_OF_THE_WATCHER = REGISTRY.register("whisper_of_the_watcher",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("meldenix", "whisper_of_the_watcher")));
	public static final RegistryObject<SoundEvent> EXTRA_ACCUMULATOR_SOUND = REGISTRY.register("extra_accumulator_sound",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("meldenix", "extra_accumulator_sound")));
	public static final RegistryObject<SoundEvent> ACCUMULATOR_SCAFANDR_SOUND = REGISTRY.register("accumulator_scafandr_sound",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("meldenix", "accumulator_scafandr_sound")));
}
