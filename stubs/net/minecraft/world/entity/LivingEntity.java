// Host stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
	private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new HashMap<>();
	private float health = 20;
	public LivingEntity(Level level) { super(level); }
	/**
	 * Any attribute gets an instance on demand here, where Minecraft gives null for attributes the
	 * entity lacks.
	 */
	public AttributeInstance m_21051_(Attribute attribute) { return attributes.computeIfAbsent(attribute, key -> new AttributeInstance(key.defaultValue())); }
	public void m_7292_(MobEffectInstance effect) { effects.put(effect.m_19544_(), effect); }
	public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }
	/**
	 * Damage comes straight off health here, with no armor or immunity as in Minecraft.
	 */
	public void m_6469_(DamageSource source, float amount) { health -= amount; }
	public float m_21223_() { return health; }
	public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
	public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
}
