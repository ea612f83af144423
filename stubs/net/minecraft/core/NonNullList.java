// Stand-in for the host (Minecraft): a fixed-size list.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collections;

public class NonNullList<E> extends ArrayList<E> {
	/** withSize */
	public static <E> NonNullList<E> m_122780_(int size, E fill) {
		NonNullList<E> list = new NonNullList<>();
		list.addAll(Collections.nCopies(size, fill));
		return list;
	}
}
