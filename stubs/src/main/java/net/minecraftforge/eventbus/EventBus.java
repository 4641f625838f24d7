// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Dispatches events to @SubscribeEvent methods by event type, and by generic type for generic
 * events: static methods of a registered class, instance methods of a registered object; and to
 * listeners added as consumers. A bus with a marker type takes only listeners of events of that type.
 */
public class EventBus implements IEventBus {
	private static final class Listener {
		final Class<?> eventType;
		final Type genericType;
		final Object target;
		final Method method;
		final Consumer<Event> consumer;

		Listener(Class<?> eventType, Type genericType, Object target, Method method, Consumer<Event> consumer) {
			this.eventType = eventType;
			this.genericType = genericType;
			this.target = target;
			this.method = method;
			this.consumer = consumer;
		}
	}

	private final List<Listener> listeners = new CopyOnWriteArrayList<>();
	private final Class<?> markerType;

	public EventBus() {
		this(Event.class);
	}

	public EventBus(Class<?> markerType) {
		this.markerType = markerType;
	}

	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class;
		Class<?> type = isClass ? (Class<?>) target : target.getClass();
		for (Method method : type.getMethods()) {
			if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isClass)
				continue;
			if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0]))
				throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent but does not take one event");
			checkMarker(method.getParameterTypes()[0], method);
			Type genericType = null;
			Type param = method.getGenericParameterTypes()[0];
			if (param instanceof ParameterizedType) {
				Type arg = ((ParameterizedType) param).getActualTypeArguments()[0];
				genericType = arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg;
			}
			// Handlers in private classes are called too, as the host does.
			method.setAccessible(true);
			listeners.add(new Listener(method.getParameterTypes()[0], genericType, isClass ? null : target, method, null));
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Consumer<T> consumer) {
		// A consumer of a generic event is accepted here and receives every generic type; Forge
		// refuses it and asks for addGenericListener.
		Class<?> eventType = TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass());
		checkMarker(eventType, consumer);
		listeners.add(new Listener(eventType, null, consumer, null, (Consumer<Event>) consumer));
	}

	private void checkMarker(Class<?> eventType, Object listener) {
		if (!markerType.isAssignableFrom(eventType))
			throw new IllegalArgumentException("Listener " + listener + " takes " + eventType + ", which is not a subtype of the bus's base type " + markerType);
	}

	@Override
	public boolean post(Event event) {
		// Listeners run in the order they were added, all at one priority, and each one runs even
		// after the event is cancelled. Forge orders listeners by EventPriority and, by default,
		// skips a cancelled event for listeners that lack receiveCanceled.
		for (Listener listener : listeners) {
			if (!listener.eventType.isInstance(event))
				continue;
			if (listener.genericType instanceof Class && event instanceof GenericEvent && listener.genericType != ((GenericEvent<?>) event).getGenericType())
				continue;
			if (listener.consumer != null) {
				listener.consumer.accept(event);
				continue;
			}
			try {
				listener.method.invoke(listener.target, event);
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof RuntimeException)
					throw (RuntimeException) e.getCause();
				throw new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return event.isCanceled();
	}

	@Override
	public void unregister(Object target) {
		listeners.removeIf(listener -> target instanceof Class ? listener.target == null && listener.method.getDeclaringClass() == target : listener.target == target);
	}
}
