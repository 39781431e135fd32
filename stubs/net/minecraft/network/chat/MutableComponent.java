// Stand-in for Minecraft's MutableComponent: a literal text, or a translation key with its arguments.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String text;
    private final Object[] args;

    MutableComponent(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    @Override
    public String getString() { return args == null ? text : String.format(Language.get(text), args); }
}
