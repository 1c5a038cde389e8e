/*
 * Supplies the Swedish texts for the search applet and its search window; ResourceBundle selects
 * this ListResourceBundle for a Swedish locale through its _sv suffix.
 */
import java.util.ListResourceBundle;

public class SearchAppletProperties_sv extends ListResourceBundle {
    /**
     * Returns the static table below, from which ListResourceBundle builds its key lookup.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each pair is a key then its text; a key absent here is looked up in the parent bundle, and
     * {0}, {1}, {2} are filled by MessageFormat by argument position, so a translation may order
     * them freely.
     */
    static final Object[][] contents = {
    		{"searchapplet.launch.button", "Starta"},
    		{"searchapplet.newsearch.button", "Ny s\u95e5ning"},  
    		{"searchappletframe.search.frame_title", "S\u95e5"},
    		{"searchappletframe.search_in.label", "S\u95e5 i:"},
    		{"searchappletframe.list_topics.button", "Visa \u911dnen"},
    		{"searchappletframe.type_in_the_keyword_to_find.label1", " Skriv nyckelordet som du s\u95e5er efter"},
    		{"searchappletframe.type_in_the_keyword_to_find.label2", " (Anv\u911ad '+' om du s\u95e5er efter flera ord):"},
    		{"searchappletframe.case_sensitive.checkbox", "Matcha gemener/VERSALER"},
    		{"searchappletframe.select_topic_to_display.label", " Markera \u911dnet som ska visas:"},
    		{"searchappletframe.topic.label", "Visa"},
    		{"searchappletframe.cancel.button", "Avbryt"},
    		{"searchappletframe.display.button", "Visa"},
    		{"searchappletframe.searching_for", "S\u95e5er efter: \"{0}\""},
    		{"search.search_initializing_documents", " Initierar hj\u911fpfil {0}"},
    		{"search.search_complete_count_matched", " {0} matchande dokument ({1} av {2} genoms\u95e5ta)"},
    		{"search.searching#format0#of#format1", " S\u95e5er {0} av {1} dokument"},
    		};
}
