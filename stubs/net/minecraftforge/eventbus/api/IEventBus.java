// Stand-in for the host (Forge): an event bus. register takes a class (its static @SubscribeEvent
// methods) or an object (its instance ones); post calls each whose parameter type fits the event.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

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
				return false;
			}
		};
	}
}
