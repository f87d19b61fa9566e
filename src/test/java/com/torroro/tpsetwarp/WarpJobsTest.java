/*
 * Runs one successful use of each job through the server that ServerTest starts on a temporary
 * world folder, feeding it console lines such as a player joining or typing a command. Each test
 * checks the command's int result, the text the source received, and, where a command writes, the
 * state read back from warps.json or the language file. Sources print as "[name] text", and out
 * keeps every line in order, so the tests pick lines by index after counting the messages the
 * setup lines produced.
 */
package com.torroro.tpsetwarp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torroro.tpsetwarp.lang.Language;
import com.torroro.tpsetwarp.storage.LanguageStorage;
import com.torroro.tpsetwarp.warp.Warp;

import java.util.List;

import net.minecraft.class_3222;
import net.minecraft.server.Main;

import org.junit.jupiter.api.Test;

/**
 * One test a job, through the stand-in server.
 */
class WarpJobsTest extends ServerTest {

    /**
     * The join line gives name, permission level 2, x, y, z, yaw 90, pitch 15 and dimension;
     * setwarp must copy exactly these numbers.
     */
    private static final String STEVE = "join Steve 2 10.5 64 -3.5 90 15 minecraft:the_nether";

    @Test
    void setwarpSavesThePlayersPlace() {
        // run returns only the last line's result, so the 1 here is setwarp's; the leading slash
        // is used here, and the other tests leave it out.
        assertEquals(1, run(STEVE, "Steve /setwarp home"));
        assertEquals("[Steve] §aWarp 'home' created!", last());
        Warp home = saved("home");
        assertEquals(List.of(10.5, 64.0, -3.5), List.of(home.getX(), home.getY(), home.getZ()));
        assertEquals(List.of(90f, 15f), List.of(home.getYaw(), home.getPitch()));
        assertEquals("minecraft:the_nether", home.getDimension());
        assertEquals("Steve", home.getCreatorName());
    }

    @Test
    void warpMovesThePlayerIntoTheWarpsWorld() {
        run(STEVE, "Steve setwarp home", "join Alex 0 0 70 0 0 0 minecraft:overworld");
        class_3222 alex = server.player("Alex");
        // A non-zero fall distance lets the last assertion show that the teleport resets it to 0.
        alex.field_6017 = 5f;
        assertEquals(1, run("Alex warp home"));
        assertEquals("[Alex] §aTeleporting to home...", last());
        // This reads the dimension id the same way DimensionUtil.toDimensionId does.
        assertEquals("minecraft:the_nether", alex.method_51469().method_27983().method_29177().toString());
        assertEquals(List.of(10.5, 64.0, -3.5), List.of(alex.method_23317(), alex.method_23318(), alex.method_23321()));
        assertEquals(List.of(90f, 15f, 0f), List.of(alex.method_36454(), alex.method_36455(), alex.field_6017));
    }

    @Test
    void delwarpRemovesTheWarpFromTheFile() {
        assertEquals(1, run(STEVE, "Steve setwarp home", "Steve delwarp home"));
        assertEquals("[Steve] §aWarp 'home' deleted.", last());
        assertNull(saved("home"));
    }

    @Test
    void warpsListsTheNamesSortedWhateverTheirCase() {
        // The result 3 is the warp count, and out holds the three "created" lines at indexes 0 to
        // 2, so the list sits at 3 and 4. Plain String order would put "Beta" first, because
        // upper-case letters sort before lower-case ones.
        assertEquals(3, run(STEVE, "Steve setwarp gamma", "Steve setwarp Beta", "Steve setwarp alpha", "console warps"));
        assertEquals(List.of("[console] §aAvailable warps (3):", "[console] §7alpha, Beta, gamma"), out.subList(3, 5));
    }

    @Test
    void renamewarpKeepsEveryOtherProperty() {
        run(STEVE, "Steve setwarp home");
        Warp before = saved("home");
        assertEquals(1, run("Steve renamewarp home Base"));
        assertEquals("[Steve] §aWarp 'home' renamed to 'Base'.", last());
        // Storage keys the warp by the lower-cased name, "base", while the warp itself keeps
        // "Base".
        Warp after = saved("base");
        assertNull(saved("home"));
        assertEquals("Base", after.getName());
        // Warp has no getter for the creation time, so the minute-precision formatted date stands
        // in for it.
        assertEquals(List.of(before.getX(), before.getY(), before.getZ(), before.getYaw(), before.getPitch(),
                        before.getDimension(), before.getCreatorName(), before.getFormattedCreationDate()),
                List.of(after.getX(), after.getY(), after.getZ(), after.getYaw(), after.getPitch(),
                        after.getDimension(), after.getCreatorName(), after.getFormattedCreationDate()));
    }

    @Test
    void warpinfoShowsTheWarpAtTheConsole() {
        run(STEVE, "Steve setwarp home");
        // Clearing out leaves the warpinfo lines at indexes 0 to 3.
        out.clear();
        // Lookup ignores case: "HOME" finds the warp, and the header shows the stored name "home".
        assertEquals(1, run("console warpinfo HOME"));
        // String.format uses the JVM's default locale for the decimal separator, so the expected
        // text changes with it.
        assertEquals(List.of("[console] §a== Warp: home ==", "[console] §7Dimension: §fminecraft:the_nether",
                String.format("[console] §7Coordinates: §f%.1f, %.1f, %.1f", 10.5, 64.0, -3.5),
                "[console] §7Creator: §fSteve"), out.subList(0, 4));
        // The creation time is the current time, so only the date's shape is checked.
        assertTrue(last().matches("\\[console] §7Created on: §f\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d"), last());
    }

    @Test
    void warplangSwitchesThatPlayerToFrenchAndSavesIt() {
        assertEquals(1, run(STEVE, "join Alex 0 0 70 0 0 0 minecraft:overworld", "Steve warplang fr"));
        assertEquals("[Steve] §aLangue changée en Français.", last());
        run("Steve warp nowhere", "Alex warp nowhere");
        // Index 0 is the language-change line. Steve gets the French error and Alex the English
        // one, which shows the language is stored per player.
        assertEquals(List.of("[Steve] §cWarp introuvable.", "[Alex] §cWarp not found."), out.subList(1, 3));
        assertEquals(Language.FR, new LanguageStorage(world.resolve("tpsetwarp")).load()
                .get(server.player("Steve").method_5667()));
    }

    @Test
    void aSecondStartBringsWarpsAndLanguagesBack() throws Exception {
        // After a stop, a new Main on the same folder must rebuild its state from the files alone.
        // Only three lines are expected, which shows the join line prints nothing.
        run(STEVE, "Steve setwarp home", "Steve warplang fr");
        server.stop();
        server = new Main(world, out::add);
        out.clear();
        run("console warps", STEVE, "Steve warp nowhere");
        assertEquals(List.of("[console] §aAvailable warps (1):", "[console] §7home", "[Steve] §cWarp introuvable."), out);
    }
}
