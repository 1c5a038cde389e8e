import java.applet.Applet;
import java.awt.Button;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Help search applet: loads the help index of one book (parameter INDEX), or of BOOKS books
 * (parameters BOOK1, BOOK1.TITLE, ...), and searches it for the SearchFrame that its Launch button
 * opens. An index file is UTF-8 text, one topic a line: url TAB title TAB text, the url relative
 * to the index file.
 */
public class SearchApplet11ech extends Applet {

    /**
     * Filled in init from getLocale(); every label and status text is looked up here, so init must
     * run before start.
     */
    ResourceBundle        messages;
    Button                launch;
    SearchFrame           sf = null;
    boolean               multipleBooks = false;
    /** Index file and title of each book, book k at k - 1. */
    String[]              indexes;
    String[]              titles;
    String                target;
    /** The topics of all books, in the order of their index files. */
    Vector<Topic>         topics = new Vector<Topic>();
    /** The URL of each match of the last search, at its index in the frame's list. */
    Vector<URL>           matches = new Vector<URL>();
    volatile boolean      stopSearch = false;

    /** One line of an index file. */
    static class Topic {
        int    book;
        URL    url;
        String title;
        String text;
    }

    public void init() {
        String books = getParameter("BOOKS");
        if (books == null) {
            // A single book leaves titles null and multipleBooks false, so runSearch searches
            // every topic.
            indexes = new String[] { getParameter("INDEX") };
        }
        else {
            multipleBooks = true;
            // A value that is not a number makes init throw NumberFormatException. bookTicked only
            // knows books 1 to 4, so topics of a fifth or later book are never searched.
            indexes = new String[Integer.parseInt(books.trim())];
            titles = new String[indexes.length];
            for (int k = 1; k <= indexes.length; k++) {
                indexes[k - 1] = getParameter("BOOK" + k);
                titles[k - 1] = getParameter("BOOK" + k + ".TITLE");
            }
        }
        target = getParameter("TARGET");
        // "_self" opens a topic in the frame that holds the applet.
        if (target == null)
            target = "_self";
        messages = ResourceBundle.getBundle("SearchAppletProperties", getLocale());

        // Launch stays disabled until start has loaded the index and created the frame.
        launch = new Button(getMessage("searchapplet.launch.button"));
        launch.setEnabled(false);
        launch.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                sf.setVisible(true);
            }
        });
        add(launch);
    }

    public void start() {
        // start runs again each time the page is shown again. Once the frame exists, the topics
        // are already loaded and nothing is read twice.
        if (sf != null)
            return;
        new Thread() {
            public void run() {
                try {
                    loadIndexes();
                }
                catch (IOException e) {
                    // On a failed load the exception text goes to the status bar, and sf stays
                    // null with Launch disabled.
                    showStatus(e.toString());
                    return;
                }
                // The frame is made only after every index is read, so a search never runs on a
                // half-filled topics list.
                sf = new SearchFrame(SearchApplet11ech.this);
                launch.setEnabled(true);
            }
        }.start();
    }

    public void destroy() {
        if (sf != null)
            sf.dispose();
    }

    /** Reads the index file of every book into topics. */
    void loadIndexes() throws IOException {
        for (int k = 1; k <= indexes.length; k++) {
            showStatus(MessageFormat.format(getMessage("search.search_initializing_documents"), k));
            URL index = new URL(getCodeBase(), indexes[k - 1]);
            BufferedReader in = new BufferedReader(new InputStreamReader(index.openStream(), "UTF-8"));
            try {
                String line;
                while ((line = in.readLine()) != null) {
                    // Blank or whitespace-only lines are skipped.
                    if (line.trim().equals(""))
                        continue;
                    // Limit 3 keeps any further tabs inside text.
                    String[] field = line.split("\t", 3);
                    Topic topic = new Topic();
                    topic.book = k;
                    topic.url = new URL(index, field[0]);
                    topic.title = field[1];
                    topic.text = field[2];
                    topics.addElement(topic);
                }
            }
            finally {
                in.close();
            }
        }
    }

    public String getMessage(String key) {
        return messages.getString(key);
    }

    public boolean getMultipleBooks() {
        return multipleBooks;
    }

    public int getBookCount() {
        return indexes.length;
    }

    public String getBookTitle(int i) {
        return titles[i];
    }

    public void setStopSearch(boolean stop) {
        stopSearch = stop;
    }

    /** Searches in a thread of its own, so the frame stays live; Cancel stops it. */
    public void search(final String[] keys, final boolean caseSensitive) {
        new Thread() {
            public void run() {
                runSearch(keys, caseSensitive);
            }
        }.start();
    }

    /**
     * Lists the title of every searched topic that holds all keys in its title or text. With
     * several books only the topics of the ticked books are searched.
     */
    synchronized void runSearch(String[] keys, boolean caseSensitive) {
        // Cleared first, so a stop set by an earlier Cancel does not end this search at once.
        stopSearch = false;
        sf.clearList();
        matches.removeAllElements();
        Vector<Topic> searched = new Vector<Topic>();
        for (Topic topic : topics) {
            if (!multipleBooks || bookTicked(topic.book))
                searched.addElement(topic);
        }
        int done = 0;
        // done counts the topics examined. After a stop it is below searched.size(), and the
        // completion message shows that count.
        for (; done < searched.size() && !stopSearch; done++) {
            sf.setStatus(MessageFormat.format(getMessage("search.searching#format0#of#format1"),
                    done + 1, searched.size()));
            Topic topic = searched.elementAt(done);
            if (holdsAll(topic, keys, caseSensitive)) {
                // matches and the frame's list grow together, so list index i is the URL at
                // matches index i.
                matches.addElement(topic.url);
                sf.updateList(topic.title);
            }
        }
        sf.setStatus(MessageFormat.format(getMessage("search.search_complete_count_matched"),
                matches.size(), done, topics.size()));
    }

    /** Without caseSensitive the keys come lower-cased, and so are title and text here. */
    static boolean holdsAll(Topic topic, String[] keys, boolean caseSensitive) {
        String title = caseSensitive ? topic.title : topic.title.toLowerCase();
        String text = caseSensitive ? topic.text : topic.text.toLowerCase();
        for (int i = 0; i < keys.length; i++) {
            // Each key must be found in title or text, not necessarily both in the same one. An
            // empty keys array matches every topic.
            if (title.indexOf(keys[i]) < 0 && text.indexOf(keys[i]) < 0)
                return false;
        }
        return true;
    }

    /** The state of book's checkbox in the frame, which has at most four. */
    boolean bookTicked(int book) {
        // Book numbers start at 1, as set in loadIndexes.
        switch (book) {
            case 1: return sf.getBook1state();
            case 2: return sf.getBook2state();
            case 3: return sf.getBook3state();
            case 4: return sf.getBook4state();
            default: return false;
        }
    }

    /** Opens the match at index of the frame's list in the browser. */
    public void showDoc(int index) {
        // index must be a position in the list of the last search; anything else makes elementAt
        // throw.
        getAppletContext().showDocument(matches.elementAt(index), target);
    }
}
