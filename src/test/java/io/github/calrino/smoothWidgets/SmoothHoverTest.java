package io.github.calrino.smoothWidgets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the game stand-in with the mod as the README does, in a fresh game directory.
 */
class SmoothHoverTest {
    @TempDir
    Path dir;

    private String run(String commands) throws Exception {
        Process game = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.Launcher")
                .directory(this.dir.toFile()).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        game.getOutputStream().write(commands.getBytes());
        game.getOutputStream().close();
        return new String(game.getInputStream().readAllBytes());
    }

    private static List<String> alphas(String output, String drawn) {
        return output.lines().filter(line -> line.contains(drawn)).map(line -> line.substring(line.length() - 8, line.length() - 6)).toList();
    }

    @Test
    void buttonHighlightFades() throws Exception {
        String output = this.run("open buttons\nmouse 20 15\n" + "frame\n".repeat(10) + "mouse 20 45\n" + "frame\n".repeat(10));
        assertEquals(List.of("66", "a3", "c7", "dd", "eb", "f3", "f7", "fa", "fc", "ff", "99", "5b", "37", "21", "13", "0b", "07", "04", "02"), alphas(output, "highlighted"));
        assertEquals(20, alphas(output, "disabled 10 40 100 20 ffffffff").size());
    }

    @Test
    void slotHighlightsFade() throws Exception {
        String output = this.run("open inventory\nmouse 10 10\nframe\nframe\nmouse 30 10\n" + "frame\n".repeat(10) + "close\nopen inventory\nframe\n");
        assertEquals(List.of("33", "51", "30", "1d", "11", "0a", "06", "03", "02", "01"), alphas(output, "fillGradient 8 8"));
        assertEquals(List.of("33", "51", "63", "6e", "75", "79", "7b", "7d", "7e", "7e", "33"), alphas(output, "fillGradient 26 8"));
        assertTrue(output.endsWith("frame\nfillGradient 26 8 42 24 33ffffff 33ffffff\nitem minecraft:stone 8 8\nitem minecraft:stone 26 8\n"));

        Files.createDirectories(this.dir.resolve("config"));
        Files.writeString(this.dir.resolve("config/smooth_hover.json"), "{\"slotHighlightBehindItem\": false}");
        assertTrue(this.run("open inventory\nmouse 10 10\nframe\n").endsWith("stone 26 8\nfillGradient 8 8 24 24 33ffffff 33ffffff\n"));
    }

    @Test
    void worldIconOverlayFades() throws Exception {
        String output = this.run("open worlds normal locked symlink\nmouse 12 12\nframe\nmouse 100 47\nframe\nmouse 12 47\nframe\nmouse 12 83\nframe\n");
        assertTrue(output.contains("fill 10 10 42 42 40909090\nblitSprite minecraft:world_list/join_highlighted 10 10 32 32 66ffffff"));
        assertTrue(output.contains("error 10 46 32 32 66ffffff\nblitSprite"));
        assertTrue(output.contains("error_highlighted 10 46 32 32 a3ffffff\ntooltip 12 47 This world is open elsewhere\n"));
        assertTrue(output.endsWith("fill 10 82 42 114 40909090\nblitSprite minecraft:world_list/error_highlighted 10 82 32 32 66ffffff\n"
                + "blitSprite minecraft:world_list/marked_join_highlighted 10 82 32 32 66ffffff\n"), output);
        assertEquals(2, output.split("tooltip").length);
    }

    @Test
    void settingsAreWrittenAndEdited() throws Exception {
        this.run("");
        Path file = this.dir.resolve("config/smooth_hover.json");
        String defaults = Files.readString(file);
        assertEquals(7, defaults.split("0\\.4|true|16777215|0\\.5").length - 1);
        String output = this.run("open inventory\nmouse 10 10\nmodmenu smooth_hover\nset slotHighlightColor 0xFF0000\nsave\nframe\n");
        assertTrue(output.endsWith("frame\nfillGradient 8 8 24 24 33ff0000 33ff0000\nitem minecraft:stone 8 8\nitem minecraft:stone 26 8\n"));
        assertEquals(defaults.replace("16777215", "16711680"), Files.readString(file));
    }
}
