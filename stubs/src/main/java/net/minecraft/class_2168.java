// Stand-in for the game's command source (intermediary class_2168); the game is not served here.
package net.minecraft;

import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Who runs a command: a name, a permission level, maybe an entity, and where its messages go,
 * each printed as {@code [name] text}.
 */
public final class class_2168 {

    private final String name;
    private final int permissionLevel;
    private final class_1297 entity;
    private final Consumer<String> output;

    public class_2168(String name, int permissionLevel, class_1297 entity, Consumer<String> output) {
        this.name = name;
        this.permissionLevel = permissionLevel;
        this.entity = entity;
        this.output = output;
    }

    /** Has permission level. */
    public boolean method_9259(int level) {
        return permissionLevel >= level;
    }

    /** Send error. */
    public void method_9213(class_2561 message) {
        output.accept("[" + name + "] " + message.getString());
    }

    /** Send feedback; the stand-in tells no other operator. */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        output.accept("[" + name + "] " + feedback.get().getString());
    }

    /** The entity, or null for the console. */
    public class_1297 method_9228() {
        return entity;
    }
}
