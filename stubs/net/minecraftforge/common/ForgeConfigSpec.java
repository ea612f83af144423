// Host stand-in: config entries; a value unset, or set out of range or type, reads its default.
package net.minecraftforge.common;

import java.util.function.*;

import net.minecraftforge.fml.config.*;

public class ForgeConfigSpec implements IConfigSpec<ForgeConfigSpec> {
	public static class Builder {
		public Builder comment(String... lines) { return this; }

		public DoubleValue defineInRange(String path, double def, double min, double max) {
			return new DoubleValue(def, v -> v instanceof Double d && d >= min && d <= max);
		}

		public BooleanValue define(String path, boolean def) { return new BooleanValue(def); }

		public <T> ConfigValue<T> define(String path, T def) { return new ConfigValue<>(def, def.getClass()::isInstance); }

		public ForgeConfigSpec build() { return new ForgeConfigSpec(); }
	}

	public static class ConfigValue<T> {
		private final T def;
		private final Predicate<Object> valid;
		private Object value;

		ConfigValue(T def, Predicate<Object> valid) {
			this.def = def;
			this.valid = valid;
		}

		/**
		 * Gives the default when nothing is set, while Forge's value throws when read before its
		 * config is loaded.
		 */
		@SuppressWarnings("unchecked")
		public T get() { return value != null && valid.test(value) ? (T) value : def; }

		public void set(Object value) { this.value = value; }
	}

	public static class DoubleValue extends ConfigValue<Double> {
		DoubleValue(double def, Predicate<Object> valid) { super(def, valid); }
	}

	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(boolean def) { super(def, Boolean.class::isInstance); }
	}
}
