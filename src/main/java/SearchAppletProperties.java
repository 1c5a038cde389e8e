import java.util.ListResourceBundle;

/**
 * English message bundle, the parent of the other languages: a key missing in one of them is
 * looked up here.
 */
public class SearchAppletProperties extends ListResourceBundle {
    /**
     * Each language bundle must carry exactly these keys, as the test checks. A key found in no
     * bundle makes getString throw MissingResourceException. The #format0# parts are part of the
     * key names, not placeholders.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * In the completion message {0} is the match count, {1} the documents searched and {2} the
     * total; in the progress message {0} is the document being searched and {1} the total.
     */
    static final Object[][] contents = {
    		{"searchapplet.launch.button", "Launch"},
    		{"searchapplet.newsearch.button", "New Search"},
    		{"searchappletframe.search.frame_title", "Search"},
    		{"searchappletframe.search_in.label", "Search in:"},
    		{"searchappletframe.list_topics.button", "List Topics"},
    		{"searchappletframe.type_in_the_keyword_to_find.label1", " Type in the keyword to find"},
    		{"searchappletframe.type_in_the_keyword_to_find.label2", " (use '+' to search for several words):"},
    		{"searchappletframe.case_sensitive.checkbox", "Case sensitive"},
    		{"searchappletframe.select_topic_to_display.label", " Select the topic to display:"},
    		{"searchappletframe.topic.label", "Display"},
    		{"searchappletframe.cancel.button", "Cancel"},
    		{"searchappletframe.display.button", "Display"},
    		{"searchappletframe.searching_for", "Searching for: \"{0}\""},
    		{"search.search_initializing_documents", " Initializing help file #{0}"},
    		{"search.search_complete_count_matched", " {0} document(s) matched ({1} of {2} searched)."},
    		{"search.searching#format0#of#format1", " Searching {0} of {1} documents"},
    		};
}
