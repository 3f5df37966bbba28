package io.github.calrino.smoothWidgets;

import static org.junit.jupiter.api.Assertions.assertEquals;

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
}
