/*
 * Drives the applet and its SearchFrame end to end against index files written into a temporary
 * folder, with one dynamic proxy standing in as both AppletStub and AppletContext. Each test fills
 * params, then calls launch, which runs init and start, waits for the background load to enable
 * Launch and presses it. The search helper types input, presses List Topics and waits for a given
 * completion message. After each test destroy disposes the frame.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Button;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the applet and its SearchFrame on two small books; the test plays the host, handing in
 * parameters and a code base and recording showStatus and showDocument.
 */
public class SearchApplet11echTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Absent keys come back as null from getParameter, so the applet falls back to INDEX and to
     * the "_self" target.
     */
    Map<String, String> params = new HashMap<String, String>();
    /**
     * Vectors, because showStatus is called from the applet's loader and search threads while the
     * test thread reads these lists.
     */
    List<String> statuses = new Vector<String>();
    List<String> shown = new Vector<String>();
    SearchApplet11ech applet;
    SearchFrame frame;

    @Before
    public void writeBooks() throws Exception {
        // The blank second line is skipped by loadIndexes, so book one holds three topics, which
        // every "of 3 searched" message relies on.
        write("one/index.txt",
                "print.html\tPrinting a page\tChoose Print in the File menu to send the page to the Printer.",
                "",
                "paper.html\tLoading paper\tPut the paper into the tray before you print.",
                "fonts.html\tFonts\tPick a font for the screen.");
        // Book two's single topic mentions paper, so it matches when only book two is ticked.
        write("two/index.txt", "setup.html\tPrinter setup\tConnect the printer and load paper.");
    }

    @After
    public void destroy() {
        if (applet != null)
            applet.destroy();
    }

    void write(String name, String... lines) throws Exception {
        File file = new File(folder.getRoot(), name);
        file.getParentFile().mkdirs();
        // No trailing newline is written; readLine still returns the last line.
        Files.write(file.toPath(), String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
    }

    void useBothBooks() {
        params.put("BOOKS", "2");
        params.put("BOOK1", "one/index.txt");
        params.put("BOOK1.TITLE", "User Guide");
        params.put("BOOK2", "two/index.txt");
        params.put("BOOK2.TITLE", "Setup Guide");
    }

    /** Starts the applet as its host does and waits until its Launch button is enabled. */
    void startApplet(Locale locale) throws Exception {
        // The code base is the folder root, so "one/index.txt" resolves under it, and each topic
        // URL resolves against its index file, e.g. print.html becomes one/print.html.
        final URL codeBase = folder.getRoot().toURI().toURL();
        Object host = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { AppletStub.class, AppletContext.class }, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getParameter": return params.get(args[0]);
                        case "getCodeBase": case "getDocumentBase": return codeBase;
                        // Returning the proxy itself routes the applet's showStatus and
                        // showDocument calls into this same handler.
                        case "getAppletContext": return proxy;
                        case "isActive": return true;
                        case "showStatus": statuses.add((String) args[0]); return null;
                        // Records "url target", e.g. the paper page followed by " help" in
                        // displayOpensTheSecondMatch.
                        case "showDocument": shown.add(args[0] + " " + args[1]); return null;
                        default: return null;
                    }
                });
        applet = new SearchApplet11ech();
        applet.setStub((AppletStub) host);
        // The locale must be set before init, which picks the message bundle with getLocale.
        applet.setLocale(locale);
        applet.init();
        // start returns at once; the indexes load and the frame is built on a thread of its own.
        applet.start();
    }

    void launch(Locale locale) throws Exception {
        startApplet(locale);
        // Waiting matters because press calls the listener even on a disabled button, and sf would
        // still be null.
        waitFor(() -> applet.launch.isEnabled());
        press(applet.launch);
        frame = applet.sf;
        assertTrue(frame.isVisible());
    }

    /**
     * Calls the listeners directly, bypassing the event queue and the button's enabled state.
     */
    static void press(Button button) {
        for (ActionListener listener : button.getActionListeners())
            listener.actionPerformed(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, button.getLabel()));
    }

    /**
     * Polls up to 500 times at 20 ms, about ten seconds, and returns silently on timeout, leaving
     * the caller's assertion to report it.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++)
            Thread.sleep(20);
    }

    /** Types input, presses List Topics, and checks the message the search ends with. */
    List<String> search(String input, String completion) throws Exception {
        // Cleared first so a completion text left by an earlier, identical search cannot end the
        // wait before this search runs.
        frame.setStatus("");
        frame.input_tf.setText(input);
        press(frame.list_topics);
        waitFor(() -> completion.equals(frame.status.getText()));
        assertEquals(completion, frame.status.getText());
        return Arrays.asList(frame.doc_list.getItems());
    }

    @Test
    public void indexLoadsAndLaunchOpensTheFrame() throws Exception {
        params.put("INDEX", "one/index.txt");
        launch(Locale.ENGLISH);
        assertEquals(" Initializing help file #1", statuses.get(0));
        assertEquals("Launch", applet.launch.getLabel());
        assertEquals("Search", frame.getTitle());
        // With INDEX alone the applet is single-book, and the frame creates no book checkbox.
        assertNull(frame.book1);
        assertTrue(frame.getHeight() >= frame.getPreferredSize().height);
    }

    @Test
    public void missingIndexLeavesLaunchDisabled() throws Exception {
        params.put("INDEX", "none.txt");
        startApplet(Locale.ENGLISH);
        // The first status is the initializing message, the second the IOException's text, which
        // names the missing file.
        waitFor(() -> statuses.size() == 2);
        assertTrue(statuses.get(1).contains("none.txt"));
        assertFalse(applet.launch.isEnabled());
    }

    @Test
    public void keysJoinedWithPlusListTheTopicsHoldingAll() throws Exception {
        params.put("INDEX", "one/index.txt");
        launch(Locale.ENGLISH);
        // The keys compare in lower case: "Printing a page" lacks paper, "Fonts" lacks both, and
        // only "Loading paper" holds print and paper in its text.
        assertEquals(Arrays.asList("Loading paper"),
                search("PRINT  +  paper", " 1 document(s) matched (3 of 3 searched)."));
        assertTrue(statuses.contains("Searching for: \"PRINT + paper\""));
    }

    @Test
    public void caseSensitiveSearchMatchesTheCaseAsWritten() throws Exception {
        params.put("INDEX", "one/index.txt");
        launch(Locale.ENGLISH);
        frame.case_sensitive.setState(true);
        // Case-sensitive, "Print" is in the first title only; "Loading paper" has just the
        // lower-case print.
        assertEquals(Arrays.asList("Printing a page"),
                search("Print", " 1 document(s) matched (3 of 3 searched)."));
    }

    @Test
    public void untickedBookIsNotSearched() throws Exception {
        useBothBooks();
        launch(Locale.ENGLISH);
        assertEquals(" Initializing help file #2", statuses.get(1));
        assertEquals("User Guide", frame.book1.getLabel());
        assertEquals("Setup Guide", frame.book2.getLabel());
        frame.book1.setState(false);
        // Only book two's topic is searched, so done is 1 while the total counts all topics, 3 + 1
        // = 4.
        assertEquals(Arrays.asList("Printer setup"),
                search("paper", " 1 document(s) matched (1 of 4 searched)."));
    }

    @Test
    public void displayOpensTheSecondMatch() throws Exception {
        params.put("INDEX", "one/index.txt");
        params.put("TARGET", "help");
        launch(Locale.ENGLISH);
        // Matches are listed in index-file order, so list item 1 is paper.html, which showDoc
        // opens from matches with the TARGET value.
        assertEquals(Arrays.asList("Printing a page", "Loading paper"),
                search("print", " 2 document(s) matched (3 of 3 searched)."));
        frame.doc_list.select(1);
        press(frame.display);
        URL page = new URL(folder.getRoot().toURI().toURL(), "one/paper.html");
        assertEquals(Arrays.asList(page + " help"), shown);
    }

    @Test
    public void newSearchClears() throws Exception {
        params.put("INDEX", "one/index.txt");
        launch(Locale.ENGLISH);
        search("fonts", " 1 document(s) matched (3 of 3 searched).");
        press(frame.new_search);
        assertEquals(0, frame.doc_list.getItemCount());
        assertEquals("", frame.status.getText());
        assertEquals("", frame.input_tf.getText());
    }

    @Test
    public void cancelHidesTheFrameAndALaterSearchRunsToTheEnd() throws Exception {
        params.put("INDEX", "one/index.txt");
        launch(Locale.ENGLISH);
        press(frame.cancel);
        assertFalse(frame.isVisible());
        press(applet.launch);
        assertTrue(applet.sf == frame && frame.isVisible());
        // runSearch resets stopSearch at its start, so pressing Cancel earlier does not cut this
        // search short: all 3 topics are searched.
        assertEquals(Arrays.asList("Fonts"), search("font", " 1 document(s) matched (3 of 3 searched)."));
    }

    @Test
    public void koreanMessagesPutTheCountsWhereTheBundleDoes() throws Exception {
        useBothBooks();
        launch(Locale.KOREAN);
        assertEquals("실행", applet.launch.getLabel());
        assertEquals("찾기", frame.getTitle());
        frame.book1.setState(false);
        // The Korean bundle receives the same arguments (1 matched, 1 searched, 4 in all) but
        // places the total before the searched count.
        search("paper", "1 문서 일치합니다 (4 중 1 검색).");
    }

    @Test
    public void blankInputStartsNoSearch() throws Exception {
        params.put("INDEX", "one/index.txt");
        launch(Locale.ENGLISH);
        frame.input_tf.setText("   ");
        press(frame.list_topics);
        // No search status is added beyond the initializing one, so blank input reaches no search.
        assertEquals(1, statuses.size());
        assertEquals(Arrays.asList(" "), Arrays.asList(frame.doc_list.getItems()));
    }

    @Test
    public void everyLanguageHoldsEveryKey() {
        // Only key sets are compared, so order and values may differ between languages.
        Object[][][] languages = { SearchAppletProperties_ko.contents, SearchAppletProperties_pt.contents,
                SearchAppletProperties_sv.contents };
        for (Object[][] contents : languages)
            assertEquals(keys(SearchAppletProperties.contents), keys(contents));
    }

    /**
     * A set collapses duplicate keys, so a key listed twice in one bundle still compares equal.
     */
    static Set<Object> keys(Object[][] contents) {
        Set<Object> keys = new HashSet<Object>();
        for (Object[] entry : contents)
            keys.add(entry[0]);
        return keys;
    }
}
