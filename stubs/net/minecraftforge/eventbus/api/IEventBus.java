// Host stand-in: an event bus calling each @SubscribeEvent method whose parameter fits.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;

public interface IEventBus {
	void register(Object target);

	boolean post(Event event);

	static IEventBus create() {
		record Listener(Object target, Method method) {}
		List<Listener> listeners = new ArrayList<>();
		return new IEventBus() {
			public void register(Object target) {
				Class<?> type = target instanceof Class<?> c ? c : target.getClass();
				for (Method m : type.getMethods())
					if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == target instanceof Class)
						listeners.add(new Listener(target, m));
			}

			public boolean post(Event event) {
				for (Listener l : List.copyOf(listeners)) {
					if (!l.method.getParameterTypes()[0].isInstance(event)) continue;
					try {
						l.method.invoke(l.target, event);
					} catch (InvocationTargetException e) {
						throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				}
				// Always false, as no event here can be cancelled; Forge's post returns whether
				// the event was cancelled.
				return false;
			}
		};
	}
}
