// Stand-in for the league server: no server is reached. While the app runs it keeps, for each
// table, the best score sent under each player name, and answers a table sorted highest first.
package league;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LeagueServer {

    private static final Map<String, Map<String, Long>> TABLES = new HashMap<>();

    private LeagueServer() {
    }

    /** Sends a player's score to a table; the table keeps the player's best. */
    public static synchronized void submit(String table, String player, long score) {
        Map<String, Long> rows = TABLES.get(table);
        if (rows == null) {
            rows = new HashMap<>();
            TABLES.put(table, rows);
        }
        Long best = rows.get(player);
        if (best == null || score > best) {
            rows.put(player, score);
        }
    }

    /** The table as the league answers it: one entry a player, highest score first. */
    public static synchronized List<Map.Entry<String, Long>> table(String table) {
        List<Map.Entry<String, Long>> answer = new ArrayList<>();
        Map<String, Long> rows = TABLES.get(table);
        if (rows != null) {
            for (Map.Entry<String, Long> row : rows.entrySet()) {
                answer.add(new AbstractMap.SimpleImmutableEntry<>(row.getKey(), row.getValue()));
            }
        }
        answer.sort((a, b) -> a.getValue().equals(b.getValue())
                ? a.getKey().compareTo(b.getKey()) : Long.compare(b.getValue(), a.getValue()));
        return answer;
    }
}
