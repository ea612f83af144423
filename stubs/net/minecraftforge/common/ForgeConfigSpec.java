// Stand-in for the host (Forge): a config's entries. A value reads its default until it is set,
// and a value set outside its range or type reads as the default, as Forge corrects it.
package net.minecraftforge.common;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraftforge.fml.config.IConfigSpec;

public class ForgeConfigSpec implements IConfigSpec<ForgeConfigSpec> {
	public final Map<String, ConfigValue<?>> values;

	private ForgeConfigSpec(Map<String, ConfigValue<?>> values) { this.values = Map.copyOf(values); }

	public static class Builder {
		private final Map<String, ConfigValue<?>> values = new LinkedHashMap<>();
		private String[] comment = {};

		public Builder comment(String... lines) {
			comment = lines;
			return this;
		}

		private <V extends ConfigValue<?>> V add(String path, V value) {
			value.comment = comment;
			comment = new String[0];
			values.put(path, value);
			return value;
		}

		public DoubleValue defineInRange(String path, double def, double min, double max) {
			return add(path, new DoubleValue(def, v -> v instanceof Double d && d >= min && d <= max));
		}

		public BooleanValue define(String path, boolean def) { return add(path, new BooleanValue(def)); }

		public <T> ConfigValue<T> define(String path, T def) { return add(path, new ConfigValue<>(def, def.getClass()::isInstance)); }

		public ForgeConfigSpec build() { return new ForgeConfigSpec(values); }
	}

	public static class ConfigValue<T> {
		private final T def;
		private final Predicate<Object> valid;
		private Object value;
		public String[] comment;

		ConfigValue(T def, Predicate<Object> valid) {
			this.def = def;
			this.valid = valid;
		}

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
