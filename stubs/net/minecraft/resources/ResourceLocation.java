// Host stand-in.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
	/**
	 * No character check, unlike the real parse, which rejects invalid ids.
	 */
	public static ResourceLocation parse(String id) { return new ResourceLocation(id.contains(":") ? id.split(":")[0] : "minecraft", id.substring(id.indexOf(':') + 1)); }
	public String toString() { return namespace + ":" + path; }
}
