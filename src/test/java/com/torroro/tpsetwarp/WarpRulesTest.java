/*
 * Tests the refusals behind the warp commands. Player-only commands refused at the console,
 * level-0 players kept out of the editing commands, names that clash whatever their case, unknown
 * names, an empty list and a dimension the server lacks all give the result 0 and an error line.
 * The last two tests call Language.fromCode and the storage classes directly to check their
 * fallbacks: English for unknown codes, an empty map for a missing or empty file.
 */
package com.torroro.tpsetwarp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torroro.tpsetwarp.lang.Language;
import com.torroro.tpsetwarp.storage.LanguageStorage;
import com.torroro.tpsetwarp.storage.WarpStorage;
import com.torroro.tpsetwarp.warp.Warp;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.Main;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The rules and error paths the commands rest on: who may run them, unique and unknown names,
 * the empty list, a missing dimension, language codes and storage files.
 */
class WarpRulesTest extends ServerTest {

    /**
     * Permission level 2 is the level the editing commands accept; Bob joins below it with 0.
     */
    private static final String OP = "join Steve 2 0 64 0 0 0 minecraft:overworld";

    @Test
    void playerOnlyCommandsAreRefusedAtTheConsole() {
        // The console source has no entity, so each player-only command stops at the same error.
        assertEquals(0, run("console setwarp home"));
        assertEquals(0, run("console warp home"));
        assertEquals(0, run("console warplang fr"));
        assertEquals(Collections.nCopies(3, "[console] §cThis command can only be used by a player."), out);
    }

    @Test
    void opCommandsAreRefusedBelowLevelTwo() {
        run(OP, "Steve setwarp home", "join Bob 0 0 64 0 0 0 minecraft:overworld");
        assertEquals(0, run("Bob setwarp other"));
        assertEquals(0, run("Bob delwarp home"));
        assertEquals(0, run("Bob renamewarp home base"));
        // Only Steve's "home" is left in the file, so none of Bob's three commands wrote anything.
        assertEquals(List.of("home"), List.copyOf(new WarpStorage(world.resolve("tpsetwarp")).load().keySet()));
    }

    @Test
    void namesAreUniqueWhateverTheirCase() {
        run(OP, "Steve setwarp home", "Steve setwarp base");
        out.clear();
        assertEquals(0, run("Steve setwarp HOME"));
        assertEquals(0, run("Steve renamewarp base Home"));
        // Renaming a warp to its own name also counts as a clash.
        assertEquals(0, run("Steve renamewarp home home"));
        assertEquals(Collections.nCopies(3, "[Steve] §cThis warp already exists."), out);
        // Each refused call left both stored warps unchanged.
        assertEquals(List.of("home", "base"), List.of(saved("home").getName(), saved("base").getName()));
    }

    @Test
    void unknownNamesAreReported() {
        // OP alone only joins Steve, so no warp exists.
        run(OP);
        assertEquals(0, run("Steve warp nope"));
        assertEquals(0, run("Steve delwarp nope"));
        assertEquals(0, run("Steve renamewarp nope other"));
        // warpinfo, unlike warp, runs from the console.
        assertEquals(0, run("console warpinfo nope"));
        assertEquals(List.of("[Steve] §cWarp not found.", "[Steve] §cWarp not found.",
                "[Steve] §cWarp not found.", "[console] §cWarp not found."), out);
    }

    @Test
    void anEmptyListIsAnError() {
        assertEquals(0, run("console warps"));
        assertEquals("[console] §cNo warps have been created yet.", last());
    }

    @Test
    void aWarpInADimensionTheServerLacksIsReported() throws Exception {
        new WarpStorage(world.resolve("tpsetwarp")).save(Map.of("moon",
                new Warp("moon", UUID.randomUUID(), "Alex", 1, 2, 3, 0, 0, "minecraft:moon", 0L)));
        // A new Main on the same folder reads the file written just before it, as a restart does.
        server = new Main(world, out::add);
        assertEquals(0, run(OP, "Steve warp moon"));
        assertEquals("[Steve] §cThis warp's dimension could not be found.", last());
        // The player stays at x 0.0, so a failed lookup does not move him.
        assertEquals(0.0, server.player("Steve").method_23317());
    }

    @Test
    void languageCodesAcceptFrenchVariantsAndFallBackToEnglish() {
        // Case does not matter and the non-ASCII "Ç" is accepted.
        for (String code : new String[] {"fr", "French", "FRANÇAIS"}) {
            assertEquals(Language.FR, Language.fromCode(code), code);
        }
        assertEquals(Language.EN, Language.fromCode("de"));
        // A null or unknown code falls back to English without throwing.
        assertEquals(Language.EN, Language.fromCode(null));
    }

    @Test
    void storageReadsAMissingOrEmptyFileAsEmpty(@TempDir Path folder) throws Exception {
        assertTrue(new WarpStorage(folder).load().isEmpty());
        assertTrue(new LanguageStorage(folder).load().isEmpty());
        Files.writeString(folder.resolve("warps.json"), "");
        Files.writeString(folder.resolve("languages.json"), "");
        assertTrue(new WarpStorage(folder).load().isEmpty());
        assertTrue(new LanguageStorage(folder).load().isEmpty());
    }
}
