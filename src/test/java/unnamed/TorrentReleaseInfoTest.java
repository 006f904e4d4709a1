/*
 * Checks TorrentReleaseInfo.merge on a title-derived record that has only a season and voices, and
 * a description-derived record that also has episode data. The merge keeps the receiver's season
 * "1", takes the range, counts and completeness from the other side, and unites the voices with
 * AniDUB only once, in code-point order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class TorrentReleaseInfoTest {

    @Test
    public void mergeTakesEpisodesFromTheCountedSideAndUnitesVoices() {
        TorrentReleaseInfo title = new TorrentReleaseInfo("1", null, null, null, false, List.of("LostFilm", "AniDUB"));
        TorrentReleaseInfo description = new TorrentReleaseInfo("2", "1-8", 8, 10, true, List.of("AniDUB", "Кубик в Кубе"));
        TorrentReleaseInfo merged = title.merge(description);
        assertEquals("1", merged.seasons);
        assertEquals("1-8", merged.episodeNumbers);
        assertEquals(Integer.valueOf(8), merged.availableEpisodes);
        assertEquals(Integer.valueOf(10), merged.totalEpisodes);
        assertTrue(merged.complete);
        assertEquals(List.of("AniDUB", "LostFilm", "Кубик в Кубе"), merged.voices);
    }
}
