/*
 * Supplies the Portuguese texts for the search applet and its search window; ResourceBundle
 * selects this ListResourceBundle for a Portuguese locale through its _pt suffix and takes any key
 * it lacks from the parent bundle.
 */
import java.util.ListResourceBundle;

public class SearchAppletProperties_pt extends ListResourceBundle {
    /**
     * ListResourceBundle calls this to build its key lookup, and it hands back the shared static
     * array itself.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Keys are the names SearchFrame passes to sa.getMessage, such as searching_for, so they must
     * stay identical across languages; leading spaces belong to the shown text, and {0}, {1}, {2}
     * are MessageFormat slots filled by argument position.
     */
    static final Object[][] contents = {
            { "searchapplet.launch.button", "Iniciar" }, { "searchapplet.newsearch.button", "Nova busca" },
            { "searchappletframe.search.frame_title", "Procurar" },
            { "searchappletframe.search_in.label", "Procurar em:" },
            { "searchappletframe.list_topics.button", "T\u93d5icos da lista" },
            { "searchappletframe.type_in_the_keyword_to_find.label1", " Digite a palavra-chave a ser localizada" },
            { "searchappletframe.type_in_the_keyword_to_find.label2",
                    " utilize um sinal de adi\u8abdo (+) nas buscas envolvendo m\ue02ctiplas palavras:" },
            { "searchappletframe.case_sensitive.checkbox", "Sens\u7649el a mai\ue033culas/min\ue033culas" },
            { "searchappletframe.select_topic_to_display.label", " Selecione o t\u93d5ico a ser exibido:" },
            { "searchappletframe.topic.label", "Exibir" }, { "searchappletframe.cancel.button", "Cancelar" },
            { "searchappletframe.display.button", "Exibir" },
            { "searchappletframe.searching_for", "Procurando: \"{0}\"" },
            { "search.search_initializing_documents", " Inicializando o arquivo da Ajuda #{0}" },
            { "search.search_complete_count_matched", " {0} documento(s) coincidiu(ram) ({1} de {2} procurados)." },
            { "search.searching#format0#of#format1", " Procurando {0} de {1} documentos" }, };
}
