/*
 * Supplies the Korean texts for the search applet and its window as a ListResourceBundle, chosen
 * by ResourceBundle for a Korean locale through the _ko suffix, with keys missing here taken from
 * the parent bundle.
 */
import java.util.ListResourceBundle;

public class SearchAppletProperties_ko extends ListResourceBundle {
public Object[][] getContents() {
        return contents;
    }
/**
 * {0}, {1} and {2} are MessageFormat argument slots, so the count message can put {2} before {1}
 * for Korean word order while callers pass arguments unchanged.
 */
static final Object[][] contents = {
{"searchapplet.launch.button", "실행"},
{"searchapplet.newsearch.button", "새 찾기"},  
{"searchappletframe.search.frame_title", "찾기"},
{"searchappletframe.search_in.label", "찾기 :"},
{"searchappletframe.list_topics.button", "주제 보기"},
{"searchappletframe.type_in_the_keyword_to_find.label1", " 찾을 키워드 입력"},
{"searchappletframe.type_in_the_keyword_to_find.label2", " (여러 단어를 찾으려면 '+'을 사용하십시오) :"},
{"searchappletframe.case_sensitive.checkbox", "대/소문자 구분"},
{"searchappletframe.select_topic_to_display.label", " 표시할 주제 선택 :"},
{"searchappletframe.topic.label", "표시"},
{"searchappletframe.cancel.button", "취소"},
{"searchappletframe.display.button", "표시"},
{"searchappletframe.searching_for", "찾는 중: \"{0}\""},
{"search.search_initializing_documents", " 도움말 파일 초기화 중 #{0}"},
{"search.search_complete_count_matched", "{0} 문서 일치합니다 ({2} 중 {1} 검색)."},
{"search.searching#format0#of#format1", " {1} 중 {0} 문서 찾는 중"},
};
}
