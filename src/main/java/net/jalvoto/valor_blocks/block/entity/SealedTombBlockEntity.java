/*
 * Keeps a separate loot inventory for each player inside one container block. A player's first
 * open rolls the set loot table with a seed mixed from their UUID, sizes a one-to-six-row chest
 * menu to the items, and stores the result under their UUID so it is saved and reloaded with the
 * block. The block's own container stays empty and refuses every player, so every item lives in
 * these per-player inventories. On the client it also times the lid animation from block-state
 * changes, and the renderer reads this through lidProgress. Players queued by openWhenLidRests get
 * their menu only when lidRested runs.
 */
package net.jalvoto.valor_blocks.block.entity;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1264;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1707;
import net.minecraft.class_173;
import net.minecraft.class_174;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3532;
import net.minecraft.class_3917;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_747;
import net.minecraft.class_8567;
import net.minecraft.class_8934;
import net.jalvoto.valor_blocks.block.SealedTombBlock;
import net.jalvoto.valor_blocks.registry.BlockEntityRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("deprecation")
public class SealedTombBlockEntity extends class_2586 implements class_8934 {

    private static final String PLAYERS = "Players";
    private static final String PLAYER = "UUID";
    private static final String ROWS = "Rows";

    private static final int ROW = 9;
    private static final int MAX_ROWS = 6;
    /**
     * Indexed by rows - 1, so a menu type always matches its row count. Rows are clamped to
     * 1..MAX_ROWS wherever a PlayerLoot is built, which keeps the index within 0..5.
     */
    private static final class_3917<?>[] MENUS = {
            class_3917.field_18664, class_3917.field_18665, class_3917.field_17326,
            class_3917.field_18666, class_3917.field_18667, class_3917.field_17327
    };

    /**
     * Number of ticks the lid is still reported fully open after OPENING turns off; see
     * lidProgress.
     */
    private static final int LID_LINGER = 10;

    @Nullable
    private class_5321<class_52> lootTable;
    private long lootTableSeed;

    /**
     * Keyed by player UUID. Insertion order fixes the order of the Players list in the saved tag
     * as first-roll order.
     */
    private final Map<UUID, PlayerLoot> loot = new LinkedHashMap<>();

    /**
     * A set, so a player queued twice still opens only once; lidRested empties it.
     */
    private final Set<UUID> waiting = new HashSet<>();

    /**
     * World tick at which OPENING was seen turning on, on this side; -1 until then.
     */
    private long lidStart = -1L;

    /**
     * Last tick at which lidProgress saw OPENING; -1 before any.
     */
    private long lidDrawn = -1L;

    public SealedTombBlockEntity(class_2338 pos, class_2680 state) {
        super(BlockEntityRegistry.SEALED_TOMB, pos, state);
    }

    /**
     * The menu is given the player's own PlayerLoot as its container, so that inventory's owner
     * and reach check decides whether the menu stays usable.
     */
    public void openFor(class_1657 player) {
        PlayerLoot own = lootOf(player);
        player.method_17355(new class_747(
                (id, inventory, opener) -> new class_1707(MENUS[own.rows - 1], id, inventory, own, own.rows),
                method_11010().method_26204().method_9518()));
    }

    /**
     * Only records the UUID; the menu opens later in lidRested, if at all.
     */
    public void openWhenLidRests(class_1657 player) {
        waiting.add(player.method_5667());
    }

    /**
     * A queued player gets the menu only if found online on the server, alive, with no screen open
     * but their own inventory, and still within reach. Everyone else is dropped, because the queue
     * is cleared in every case, including on the client where nothing opens.
     */
    public void lidRested() {
        if (field_11863 instanceof class_3218 server) {
            for (UUID id : waiting) {
                class_3222 player = server.method_8503().method_3760().method_14602(id);
                if (player != null && player.method_5805()
                        && player.field_7512 == player.field_7498
                        && class_1263.method_49105(this, player)) {
                    openFor(player);
                }
            }
        }
        waiting.clear();
    }

    /**
     * Scatters the items at the block's position; does nothing for a player who has never opened
     * the tomb.
     */
    public void dropLootOf(class_1657 player) {
        PlayerLoot own = loot.get(player.method_5667());
        if (own != null && field_11863 != null) {
            class_1264.method_5451(field_11863, field_11867, own);
        }
    }

    /**
     * Rolls on the first call and marks the block dirty so the new inventory is saved. Later calls
     * return the same instance, so each player rolls only once.
     */
    private PlayerLoot lootOf(class_1657 player) {
        PlayerLoot own = loot.get(player.method_5667());
        if (own == null) {
            own = roll(player);
            loot.put(player.method_5667(), own);
            method_5431();
        }
        return own;
    }

    private PlayerLoot roll(class_1657 player) {
        // This fallback is stored by lootOf like any roll, so such a player keeps an empty one-row
        // inventory even if a table is set later.
        if (lootTable == null || !(field_11863 instanceof class_3218 server)) {
            return new PlayerLoot(player.method_5667(), 1);
        }
        if (player instanceof class_3222 serverPlayer) {
            class_174.field_24479.method_27993(serverPlayer, lootTable);
        }
        class_8567 params = new class_8567.class_8568(server)
                .method_51874(class_181.field_24424, class_243.method_24953(field_11867))
                .method_51874(class_181.field_1226, player)
                .method_51871(player.method_7292())
                .method_51875(class_173.field_1179);
        // Stacks are added into a full 54-slot scratch inventory and packed from slot 0. Whatever
        // the add call returns as not fitting is not kept.
        class_1277 rolled = new class_1277(MAX_ROWS * ROW);
        for (class_1799 stack : server.method_8503().method_58576().method_58295(lootTable).method_51879(params, seedFor(player))) {
            rolled.method_5491(stack);
        }
        // Counts the leading run of filled slots; because adding packs from the front, the first
        // empty slot ends the items.
        int filled = 0;
        while (filled < rolled.method_5439() && !rolled.method_5438(filled).method_7960()) {
            filled++;
        }
        // Rows are filled divided by 9, rounded up and clamped to 1..6. For example, 0 gives 1, 9
        // gives 1, 10 gives 2 and 54 gives 6.
        PlayerLoot own = new PlayerLoot(player.method_5667(),
                class_3532.method_15340(class_3532.method_38788(filled, ROW), 1, MAX_ROWS));
        for (int slot = 0; slot < filled; slot++) {
            own.method_54454().set(slot, rolled.method_5438(slot));
        }
        return own;
    }

    // Mixes the player's UUID into the table seed so every player rolls differently; 0 stays 0.
    private long seedFor(class_1657 player) {
        if (lootTableSeed == 0L) {
            return 0L;
        }
        UUID id = player.method_5667();
        long seed = lootTableSeed ^ id.getMostSignificantBits() ^ id.getLeastSignificantBits();
        // The XOR can land on 0 when the UUID bits cancel the table seed. That case is mapped to 1
        // so a nonzero table seed never yields 0.
        return seed == 0L ? 1L : seed;
    }

    @Override
    public void method_31664(class_2680 state) {
        // Client only. The new state is compared with the still-cached old one before super
        // replaces it, so only the OPENING false-to-true edge records the start tick.
        if (field_11863 != null && field_11863.field_9236
                && state.method_11654(SealedTombBlock.OPENING)
                && !method_11010().method_11654(SealedTombBlock.OPENING)) {
            lidStart = field_11863.method_8510();
        }
        super.method_31664(state);
    }

    /**
     * Returns -1 for no lid to draw, or the fraction of the opening animation from 0 to 1. For
     * example, with lidStart 100, tick 105 and partialTick 0.5, it returns 5.5 / LID_TICKS,
     * clamped to 1.
     */
    public float lidProgress(float partialTick) {
        class_2680 state = method_11010();
        if (field_11863 == null || !state.method_11654(SealedTombBlock.OPEN)) return -1.0F;
        long now = field_11863.method_8510();
        if (state.method_11654(SealedTombBlock.OPENING)) {
            lidDrawn = now;
            // No start tick has been seen on this side, so the lid is treated as fully open.
            if (lidStart < 0L) return 1.0F;
            return class_3532.method_15363((now - lidStart + partialTick) / SealedTombBlock.LID_TICKS, 0.0F, 1.0F);
        }
        // After OPENING ends, the lid reads 1 until LID_LINGER ticks past the last frame that saw
        // OPENING. For example, with lidDrawn 200 it reads 1 through tick 210 and -1 from tick
        // 211.
        return lidDrawn >= 0L && now - lidDrawn <= LID_LINGER ? 1.0F : -1.0F;
    }

    @Override
    protected void method_11014(class_2487 tag, class_7225.class_7874 registries) {
        // The loot-table fields are reset before reading, so a tag without a table leaves none
        // from before. Entries lacking a UUID are skipped, and stored rows are clamped so MENUS
        // stays indexable.
        super.method_11014(tag, registries);
        lootTable = null;
        lootTableSeed = 0L;
        method_54871(tag);
        loot.clear();
        // Type 10 selects compound entries.
        class_2499 players = tag.method_10554(PLAYERS, 10);
        for (int i = 0; i < players.size(); i++) {
            class_2487 saved = players.method_10602(i);
            if (!saved.method_25928(PLAYER)) continue;
            UUID id = saved.method_25926(PLAYER);
            PlayerLoot own = new PlayerLoot(id, class_3532.method_15340(saved.method_10571(ROWS), 1, MAX_ROWS));
            class_1262.method_5429(saved, own.method_54454(), registries);
            loot.put(id, own);
        }
    }

    @Override
    protected void method_11007(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11007(tag, registries);
        method_54872(tag);
        // The Players list is written only once someone has rolled; reading treats an absent list
        // as empty.
        if (!loot.isEmpty()) {
            class_2499 players = new class_2499();
            for (PlayerLoot own : loot.values()) {
                class_2487 saved = new class_2487();
                saved.method_25927(PLAYER, own.owner);
                saved.method_10567(ROWS, (byte) own.rows);
                class_1262.method_5426(saved, own.method_54454(), registries);
                players.add(saved);
            }
            tag.method_10566(PLAYERS, players);
        }
    }

    @Nullable
    @Override
    public class_5321<class_52> method_54869() {
        return lootTable;
    }

    @Override
    public void method_11285(@Nullable class_5321<class_52> lootTable) {
        this.lootTable = lootTable;
    }

    @Override
    public long method_54870() {
        return lootTableSeed;
    }

    @Override
    public void method_54866(long seed) {
        lootTableSeed = seed;
    }

    @Override
    public void method_54873(@Nullable class_1657 player) {
    }

    /**
     * The block's own container has size 0, reads as empty and hands out no items.
     */
    @Override
    public int method_5439() {
        return 0;
    }

    @Override
    public boolean method_5442() {
        return true;
    }

    @NotNull
    @Override
    public class_1799 method_5438(int slot) {
        return class_1799.field_8037;
    }

    @NotNull
    @Override
    public class_1799 method_5434(int slot, int amount) {
        return class_1799.field_8037;
    }

    @NotNull
    @Override
    public class_1799 method_5441(int slot) {
        return class_1799.field_8037;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return false;
    }

    @Override
    public void method_5448() {
    }

    /**
     * One player's inventory of rows * 9 slots. It is a non-static inner class so it can reach its
     * tomb.
     */
    private final class PlayerLoot extends class_1277 {

        private final UUID owner;
        private final int rows;

        PlayerLoot(UUID owner, int rows) {
            super(rows * ROW);
            this.owner = owner;
            this.rows = rows;
        }

        @Override
        public void method_5431() {
            // Also marks the tomb dirty, so edits made through the menu get saved.
            super.method_5431();
            SealedTombBlockEntity.this.method_5431();
        }

        @Override
        public boolean method_5443(class_1657 player) {
            // Usable only by its owner, and only while they are within reach of the tomb.
            return player.method_5667().equals(owner)
                    && class_1263.method_49105(SealedTombBlockEntity.this, player);
        }
    }
}
