// Stand-in for NeoForge's ModConfigSpec, on NightConfig's ConfigSpec.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.ConfigSpec;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

import org.apache.commons.lang3.tuple.Pair;

public class ModConfigSpec extends ConfigSpec {
    private final Map<String, String> comments = new HashMap<>();

    public void correct(CommentedConfig config) {
        super.correct(config);
        comments.forEach(config::setComment);
    }

    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();
        private String section = "";
        private String comment;

        public <T> Pair<T, ModConfigSpec> configure(Function<Builder, T> consumer) { return Pair.of(consumer.apply(this), spec); }
        public void push(String name) { section += name + "."; }
        /**
         * With nothing pushed, the section just stays empty, whereas NeoForge's pop throws.
         */
        public void pop() { section = section.substring(0, section.lastIndexOf('.', section.length() - 2) + 1); }
        public Builder comment(String comment) { this.comment = comment; return this; }
        /**
         * Returns nothing, whereas NeoForge's define returns a ConfigValue for reading the
         * setting.
         */
        public void define(String name, Object value) { spec.define(path(name), value); }
        public <T extends Comparable<? super T>> void defineInRange(String name, T value, T min, T max) { spec.defineInRange(path(name), value, min, max); }
        public void defineList(String name, List<?> value, Predicate<Object> validator) { spec.defineList(path(name), value, validator); }

        // Under the pushed sections, with the pending comment
        private String path(String name) { spec.comments.put(section + name, comment); comment = null; return section + name; }
    }
}
