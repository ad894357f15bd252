// Host stand-in.
package net.minecraft.network;

import java.util.*;
import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	private final Deque<CompoundTag> data = new ArrayDeque<>();
	public void m_130079_(CompoundTag tag) { data.add(tag.m_6426_()); }
	/**
	 * Reading with nothing left gives null here, where Minecraft's buffer throws.
	 */
	public CompoundTag m_130260_() { return data.poll(); }
}
