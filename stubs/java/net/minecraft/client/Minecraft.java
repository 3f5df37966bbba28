// Stand-in for Minecraft (stubs/), with the game loop: it reads typed commands from standard input.
package net.minecraft.client;

import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import net.fabricmc.loader.Launcher;

import net.minecraft.SharedConstants;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.worldselection.WorldSelectionList;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.level.storage.LevelSummary;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Options options = new Options(new OptionInstance<>(false));
    public final Font font = new Font();
    private final DeltaTracker deltaTracker = new DeltaTracker();
    private Screen screen;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public DeltaTracker getDeltaTracker() {
        return this.deltaTracker;
    }

    public void setScreen(Screen screen) {
        if (this.screen != null) {
            this.screen.removed();
        }
        this.screen = screen;
        if (screen != null) {
            screen.added();
        }
    }

    public static void main(String[] args) throws IOException {
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        int mouseX = 0;
        int mouseY = 0;
        for (String line; (line = input.readLine()) != null && !line.equals("quit"); ) {
            String[] words = line.trim().split("\\s+");
            Screen screen = INSTANCE.screen;
            try {
                if (words[0].isEmpty() || screen != null && screen.command(words)) {
                    continue;
                }
                switch (words[0]) {
                    case "mouse" -> {
                        mouseX = Integer.parseInt(words[1]);
                        mouseY = Integer.parseInt(words[2]);
                    }
                    case "frame" -> {
                        INSTANCE.deltaTracker.realtimeDeltaTicks = words.length > 1 ? Float.parseFloat(words[1]) : 1.0f;
                        System.out.println("frame");
                        if (screen != null) {
                            screen.extractContents(new GuiGraphicsExtractor(), mouseX, mouseY, 1.0f);
                        }
                    }
                    case "open" -> INSTANCE.setScreen(open(words[1], List.of(words).subList(2, words.length)));
                    case "snapshot" -> SharedConstants.snapshot = Boolean.parseBoolean(words[1]);
                    case "close" -> {
                        if (screen != null) {
                            screen.onClose();
                        }
                    }
                    case "modmenu" -> INSTANCE.setScreen(Launcher.getEntrypoints(words[1], "modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(screen));
                    default -> throw new IllegalArgumentException();
                }
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println("unknown command: " + line);
            }
        }
    }

    private static Screen open(String name, List<String> kinds) {
        Screen screen = new Screen();
        switch (name) {
            case "buttons" -> {
                screen.renderables.add(new AbstractButton(10, 10, 100, 20, null) {});
                screen.renderables.add(new AbstractButton(10, 40, 100, 20, null) {});
                screen.renderables.get(1).active = false;
            }
            case "inventory" -> {
                AbstractContainerMenu menu = new AbstractContainerMenu();
                for (int i = 0; i < 4; i++) {
                    menu.slots.add(new Slot(8 + 18 * i, 8, i < 2 ? "minecraft:stone" : null));
                }
                return new AbstractContainerScreen<>(menu) {};
            }
            case "worlds" -> {
                screen.renderables.add(new WorldSelectionList(INSTANCE, kinds.stream().map(kind -> switch (kind) {
                    case "symlink" -> new LevelSummary.SymlinkLevelSummary();
                    case "corrupted" -> new LevelSummary.CorruptedLevelSummary();
                    default -> new LevelSummary(kind);
                }).toList()));
            }
            default -> throw new IllegalArgumentException();
        }
        return screen;
    }
}
