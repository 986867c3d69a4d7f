/*
 * Robolectric tests of the construction project list. The first test writes its own 310-row
 * pmisPjtList.xml to a temporary folder and serves it through OpenDataServer as the HTTP proxy. It
 * then checks the loaded rows, the completion-year and client chips, both clearing checkboxes, the
 * sort orders, and the tap that opens ConstructSubActivity. The others check the failure toast,
 * reuse of loaded data once requests fail, and that leaving mid-load leaves no duplicates.
 */
package com.dranerel.seoullife;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.dranerel.seoullife.vo.ConstructVo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.function.ToDoubleFunction;

import opendata.OpenDataServer;

@RunWith(RobolectricTestRunner.class)
public class ConstructActivityTest extends ScreenTestBase {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static List<ConstructVo> rows(ListView lvConstruct) {
        return items(lvConstruct);
    }

    /**
     * Checks descending order pair by pair; equal neighbours pass, and a list of zero or one row
     * passes at once.
     */
    private static void assertLargestFirst(List<ConstructVo> rows, ToDoubleFunction<ConstructVo> key) {
        for (int i = 1; i < rows.size(); i++) {
            assertTrue(key.applyAsDouble(rows.get(i - 1)) >= key.applyAsDouble(rows.get(i)));
        }
    }

    @Test
    public void loadsAllThreeRangesThenFiltersSortsAndOpensTheProject() throws Exception {
        // 310 projects over seven completion years and three clients, one with no completion date and one with
        // no amount, served by a stand-in of their own
        int year = Calendar.getInstance().get(Calendar.YEAR);
        String[] clients = { "도시기반시설본부", "물순환안전국", "서울주택도시공사" };
        StringBuilder data = new StringBuilder("<rows>");
        for (int i = 1; i <= 310; i++) {
            // The values derived from i spread the rows. Completion falls in year-3 plus i mod 7,
            // so i=3 gives this year. The amount is i*37 mod 1000, so i=30 gives 110, and the
            // client is i mod 3. Row 5 gets the text null as its completion date, and row 6 an
            // empty amount.
            data.append("<row><SEQ>" + i + "</SEQ><PJT_NAME>공사" + i + "</PJT_NAME><PJT_BGN1_DATE>" + (20200101 + i * 13 % 300)
                    + "</PJT_BGN1_DATE><PJT_COMPL_PREARR_DATE>" + (i == 5 ? "null" : (year - 3 + i % 7) + "0601") + "</PJT_COMPL_PREARR_DATE><TOT_CNTRT_AMT>"
                    + (i == 6 ? "" : i * 37 % 1000) + "</TOT_CNTRT_AMT><PJT_FIN_YN>0</PJT_FIN_YN><ORG_1>" + clients[i % 3] + "</ORG_1></row>");
        }
        Files.write(folder.getRoot().toPath().resolve("pmisPjtList.xml"), data.append("</rows>").toString().getBytes(UTF_8));
        // Port 0 lets the server pick a free port; start() returns it, and the app's HTTP requests
        // go through it as their proxy.
        OpenDataServer server = new OpenDataServer(0, folder.getRoot());
        System.setProperty("http.proxyPort", String.valueOf(server.start()));
        try {
            ConstructActivity screen = openFromMainMenu(AppConst.menu_Construct, ConstructActivity.class);
            waitForLoading(screen);
            ListView lvConstruct = screen.findViewById(R.id.lv_construct);

            // rows 1-300 of the three ranges, latest completion first
            List<ConstructVo> rows = rows(lvConstruct);
            // seq 201 shows the last range arrived, while seq 301 to 310 never appear.
            assertEquals(300, rows.size());
            assertTrue(rows.stream().allMatch(vo -> Integer.parseInt(vo.seq) <= 300));
            assertTrue(rows.stream().anyMatch(vo -> vo.seq.equals("201")));
            assertLargestFirst(rows, vo -> vo._pjt_complSort);

            // Completion years are grouped around this year: the outermost years fold into the 이후
            // and 이전 chips, and the empty label stands for the row with no date.
            assertEquals(Arrays.asList((year + 3) + " 이후", "" + (year + 2), "" + (year + 1), "" + year, "" + (year - 1), (year - 2) + " 이전", ""),
                    chipTexts(screen, R.id.ll_filter));
            assertEquals(Arrays.asList("서울주택도시공사", "물순환안전국", "도시기반시설본부"), chipTexts(screen, R.id.ll_filter2));

            // A tapped chip excludes its value, so the remaining rows match neither this year nor
            // 물순환안전국; tapping both again restores all 300.
            tap(chip(screen, R.id.ll_filter, "" + year));
            tap(chip(screen, R.id.ll_filter2, "물순환안전국"));
            rows = rows(lvConstruct);
            assertFalse(rows.isEmpty());
            assertTrue(rows.stream().noneMatch(vo -> vo._pjt_complFilter.equals("" + year) || vo.org_1.equals("물순환안전국")));
            tap(chip(screen, R.id.ll_filter, "" + year));
            tap(chip(screen, R.id.ll_filter2, "물순환안전국"));
            assertEquals(300, rows(lvConstruct).size());

            // Each checkbox clears only its own chip group, yet either one alone leaves no row.
            tap(screen.findViewById(R.id.cb_filter_check));
            assertEquals(0, rows(lvConstruct).size());
            tap(screen.findViewById(R.id.cb_filter_check));
            tap(screen.findViewById(R.id.cb_filter2_check));
            assertEquals(0, rows(lvConstruct).size());
            tap(screen.findViewById(R.id.cb_filter2_check));
            assertEquals(300, rows(lvConstruct).size());

            tap(chip(screen, R.id.ll_sort, ConstructActivity.MENU_SORT2));
            assertLargestFirst(rows(lvConstruct), vo -> vo._tot_cntrt_amtSort);
            tap(chip(screen, R.id.ll_sort, ConstructActivity.MENU_SORT3));
            assertLargestFirst(rows(lvConstruct), vo -> vo._workDaysSort);

            // Row 0 of the last sort opens ConstructSubActivity; the tapped ConstructVo itself
            // becomes MainData.mConstructVo, and its name heads MainData.mInfoList.
            tapRow(lvConstruct, 0);
            Intent intent = shadowOf(screen).getNextStartedActivity();
            assertEquals(ConstructSubActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("서울건설공사", intent.getStringExtra("ActivityName"));
            assertSame(rows(lvConstruct).get(0), MainData.mConstructVo);
            assertEquals(MainData.mConstructVo.pjt_name, MainData.mInfoList.get(0).infoValue);
        } finally {
            // Stopped in finally so a failed assertion does not leave the server running for later
            // tests.
            server.stop();
        }
    }

    @Test
    public void tellsWhenNothingCameAndShowsTheCachedListLater() throws Exception {
        stopOpenData();
        ConstructActivity screen = openFromMainMenu(AppConst.menu_Construct, ConstructActivity.class);
        waitForLoading(screen);
        assertEquals("데이터를 가져올 수 없습니다.", ShadowToast.getTextOfLatestToast());
        assertNull(((ListView) screen.findViewById(R.id.lv_construct)).getAdapter());

        // Routes HTTP through standInPort, whose data holds eight projects.
        System.setProperty("http.proxyPort", standInPort);
        screen = openFromMainMenu(AppConst.menu_Construct, ConstructActivity.class);
        waitForLoading(screen);
        assertEquals(8, rows(screen.findViewById(R.id.lv_construct)).size());

        // a later visit fetches nothing: it shows the list it has
        stopOpenData();
        screen = openFromMainMenu(AppConst.menu_Construct, ConstructActivity.class);
        waitForLoading(screen);
        assertEquals(8, rows(screen.findViewById(R.id.lv_construct)).size());
    }

    @Test
    public void aVisitLeftWhileLoadingLeavesNoProjectTwice() throws Exception {
        // Leaving during the load and reopening must not add the first load's rows to
        // MainData.mConstructList again: eight rows, not sixteen.
        ConstructActivity screen = reopenedAfterLeavingWhileLoading(AppConst.menu_Construct, ConstructActivity.class, MainData.mConstructList);
        assertEquals(8, rows(screen.findViewById(R.id.lv_construct)).size());
    }
}
