/*
 * Builds and runs the AWT search window for SearchApplet11ech: the constructor stacks keyword
 * labels, the input field, the case and action row, optional book checkboxes, the result list, a
 * status label and the Cancel/Display buttons in one GridBagLayout, advancing a shared row counter
 * as each piece is added. Enter or List Topics normalises the query, splits it on '+' into
 * keywords and hands them to sa.search, and the applet reports back through clearList, updateList
 * and setStatus. Choosing a result passes its list position to sa.showDoc, while Cancel, Escape
 * and the close box only hide the frame.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.text.MessageFormat;
import java.util.StringTokenizer;

/**
 * Widgets are kept as fields so the nested listeners can tell event sources apart by identity; the
 * shown handlers hide the frame but never dispose it, so one instance and its contents survive
 * between showings.
 */
class SearchFrame extends Frame {

    /**
     * Owning applet; it supplies localised texts, the book count and titles, and receives search,
     * stop and show-document requests.
     */
    private SearchApplet11ech      sa;
    Button                new_search;
    Button                list_topics;
    Button                cancel;
    Button                display;
    Checkbox              case_sensitive;
    /**
     * Each stays null unless multiple books are on and getBookCount() is at least its number; the
     * getBookNstate methods read null as unchecked.
     */
    Checkbox              book1 = null;
    Checkbox              book2 = null;
    Checkbox              book3 = null;
    Checkbox              book4 = null;
    List                  doc_list = null;
    TextField             input_tf = new TextField();
    Label                 status = null;
    /**
     * Next free GridBagLayout row; each init method places its component here and advances it by
     * that component's gridheight, so the call order in the constructor is the top-to-bottom
     * order.
     */
    int                   row = 0;
    Font                  helv_font = null;

    //CONSTRUCTOR
    SearchFrame(SearchApplet11ech in_sa) {
        // Must be set first, because every init method below reads texts and book data from sa.
        sa = in_sa;
        // Set on the frame before any child exists, so children without a font of their own
        // inherit it.
        helv_font = new Font("Helvetica", Font.PLAIN, 11);
        setFont(helv_font);
        //search frame properties
        setSearchFrameProperties();

        // One constraints object is reused by every init method; each resets position, span and
        // weights, but fill and insets carry over until changed, so the wider insets set in
        // initInputTF apply to every later component.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        // The init calls below must keep this order: initMultipleBooks creates the checkboxes that
        // initMultipleBookArea lays out, and each call takes the row the previous one left.
        // Without books the rows run labels 0 and 1, input 2-3, action row 4, topics label 5, list
        // 6-20, status 21, buttons 22; with books the book area takes 5-6 and everything after
        // moves down two.
        gridBagConstraints.insets = new Insets(2, 0, 0, 2);
        //init checkbox for multiple books
        initMultipleBooks();

        //add labels message
        initKeywordLabel(gridBagConstraints);

        //add the 'keyword' input text field
        initInputTF(gridBagConstraints);

        // add row with 3 widgets : 'case sensitive', 'list topics' and 'new search'
        initActionRow(gridBagConstraints);

        //if there are multiple books to check - add the check boxes
        if (sa.getMultipleBooks())
            initMultipleBookArea(gridBagConstraints);

        //add Topics Label
        initTopicsLabel(gridBagConstraints);

        //add the list, where document titles are showen
        initDocList(gridBagConstraints);

        //add status label
        initStatusLabel(gridBagConstraints);

        // add included row with two buttons: 'cancel', 'display'
        initDisplayRow(gridBagConstraints);

        //added all listeners
        SymAction lSymAction = new SymAction();
        // Listeners are attached only after all init calls, since the buttons and the list are
        // created there and are null before; one SymAction serves all five sources.
        list_topics.addActionListener(lSymAction);
        new_search.addActionListener(lSymAction);
        cancel.addActionListener(lSymAction);
        display.addActionListener(lSymAction);
        doc_list.addActionListener(lSymAction);

        // Registered on the frame, the field and the list because AWT delivers key events only to
        // the focused component, so Escape works from whichever of them has focus.
        SymKey aSymKey = new SymKey(this);
        addKeyListener(aSymKey);
        input_tf.addKeyListener(aSymKey);
        doc_list.addKeyListener(aSymKey);
	    // Close-box handling only hides the frame; see SearchFrame_WindowClosing.
	    addWindowListener(new SymWindow(this));
        // 430 wide, and as high as the components need, which pack() works out.
        pack();
        setSize(430, getHeight());
    }


    /////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////
    //                                                                 //
    //                                                                 //
    //               here are the methods to call outside of SearchFrame
    //                                                                 //
    //                                                                 //
    /////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////

    /** 
       Clears the list without creating a new one.
       This method is used when we want to create a new search.
     */
    public void clearList() {
	// Also removes the blank placeholder row that initDocList adds, so the next updateList lands
	// at index 0 as sa.showDoc will see it.
	doc_list.removeAll();
    }


    /** Adds a line to the document list. */
    public void updateList(String item) {
	// Appends at the end; the row's position, not its text, is what displayDoc later passes to
	// sa.showDoc.
	doc_list.add(item);
    }


    /** Sets the text of the status label. */
    public void setStatus(String rd_status) {
	// Writes to the frame's own label, not to the applet status that initiateSearch sets through
	// sa.showStatus.
	status.setText(rd_status);
    }


    //only supports 4 book...
    protected boolean getBook1state() {
        // This and the three methods below return false whenever the checkbox was never built: a
        // single book, a book count outside 1 to 4, or a count below this book's number.
        if (book1 != null)
            return book1.getState();
        return false;
    }

    protected boolean getBook2state() {
        if (book2 != null)
            return book2.getState();
        return false;
    }

    protected boolean getBook3state() {
        if (book3 != null)
            return book3.getState();
        return false;
    }

    protected boolean getBook4state() {
        if (book4 != null)
            return book4.getState();
        return false;
    }

    /**
       Starts a user query: parses the keywords from the input field and
       passes them to the applet's search.
    */
    private void initiateSearch() {
	// Blank or whitespace-only input returns at once, so no status message or search starts and
	// the list keeps its previous results.
	if (input_tf.getText().trim().equals(""))
	    return;

	// parse user's submition for key words
	// Splitting on whitespace and rejoining with single spaces normalises the input, so "a   +  b"
	// becomes "a + b".
	StringTokenizer tk = new StringTokenizer(input_tf.getText());
	String userString = "";
	while (tk.hasMoreTokens()){
	    userString = userString + " " + tk.nextToken();
	}
	// Drops the leading space that the loop puts before the first token.
	userString = userString.trim();
	
	//set topics status label to show user what he is searching for
	sa.showStatus(MessageFormat.format(sa.getMessage("searchappletframe.searching_for"), userString));
	
	// create an array of keywords
	tk = new StringTokenizer(userString, "+");
	// StringTokenizer skips empty pieces, so "a++b" and "+a+" each give two keys, while a lone "+"
	// gives zero and search receives an empty array. Example: "Foo + Bar" splits into "Foo " and "
	// Bar", which are trimmed below to "Foo" and "Bar".
	int k_num = tk.countTokens();
        String keys [] = new String[k_num];
	for (int i=0; i<k_num; i++){
	    try{
		keys[i]=tk.nextToken().trim();
	    } catch (Exception e) {
                System.out.println("002 "+e);
	    }
	    // With case sensitivity off the keys are lower-cased here, so the example reaches the
	    // applet as "foo" and "bar" with the flag false.
	    if (case_sensitive.getState()==false) {
		keys[i] = keys[i].toLowerCase();
	    }
	}
	
	// The checkbox is read again here, so the flag passed matches how the keys were prepared
	// unless the box changes in between.
	sa.search(keys,case_sensitive.getState());
    }

    /////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////
    //                                                                 //
    //                                                                 //
    //               Here all components actionPerformed methods are   //
    //                                                                 //
    //                                                                 //
    /////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////

    class SymAction implements ActionListener {
        /**
         * Dispatches by comparing the source with the frame's fields, and any other source is
         * ignored; an AWT List fires an action event when an item is double-clicked, which opens
         * it just like Display.
         */
        public void actionPerformed(ActionEvent event) {
	    Object object = event.getSource();
            if (object == list_topics)
                listTopics_ActionPerformed(event);
            else if (object == new_search)
                newSearch_ActionPerformed(event);
	    else if (object == cancel)
                cancel_ActionPerformed(event);
            else if (object == display)
                display_ActionPerformed(event);
            else if (object == doc_list)
                docList_ActionPerformed(event);
        }
    }

    /** Called when user clicks on the "List Topics" button. */
    void listTopics_ActionPerformed(ActionEvent event) {
	// Same path as pressing Enter in the input field.
	initiateSearch();
    }

    /** New search button action. */
    void newSearch_ActionPerformed(ActionEvent event) {
	// Empties the list completely, placeholder included, clears the status and query, and returns
	// focus to the input; no search is started.
	doc_list.removeAll();
	setStatus("");
	input_tf.setText("");
	input_tf.requestFocus();
    }

    /** Cancel button action. */
    void cancel_ActionPerformed(ActionEvent event) {
        // Asks the applet to stop a running search before hiding; the query and results stay in
        // place for the next showing.
        sa.setStopSearch(true);
        setVisible(false);
    }

    /** Display button action. */
    void display_ActionPerformed(ActionEvent event) {
	displayDoc();
    }

    /** doc_list menu action. */
    void docList_ActionPerformed(ActionEvent event) {
	// Display and a double-click both go through displayDoc, so both honour its selection checks.
	displayDoc();
    }

    /////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////
    //                                                                 //
    //                                                                 //
    //                Here all components keyPressed actions are       //
    //                                                                 //
    //                                                                 //
    /////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////

    static class SymKey extends java.awt.event.KeyAdapter {
        /**
         * The class is static, so it holds the frame explicitly and reaches its fields through
         * this reference.
         */
        private final SearchFrame frame;
        SymKey(SearchFrame searchFrame) {
            frame = searchFrame;
        }

        public void keyPressed(java.awt.event.KeyEvent event) {
            Object object = event.getSource();
            // Key events reach the frame itself only when the frame, not a child, has focus.
            if (object == frame) {
                frame.Search_KeyPressed(event);
            }
            else if (object == frame.input_tf) {
                frame.inputTf_KeyPressed(event);
            }
            else if (object == frame.doc_list) {
                frame.doc_list_KeyPressed(event);
            }
        }
    }

    /** Search key pressed. */
    void Search_KeyPressed(KeyEvent event) {
        // Escape hides the frame; every other key is ignored.
        if (event.getKeyCode()==KeyEvent.VK_ESCAPE) {
            setVisible(false);
        }
    }

    /** input_tf key pressed. */
    void inputTf_KeyPressed(KeyEvent event) {
        // Enter starts the same search as the List Topics button, and Escape hides the frame.
        if (event.getKeyCode()==KeyEvent.VK_ENTER)
            initiateSearch();
        else if (event.getKeyCode()==KeyEvent.VK_ESCAPE) {
            setVisible(false);
        }
    }

    /** doc_list key pressed. */
    void doc_list_KeyPressed(KeyEvent event) {
        // Enter opens the selected row like Display, and Escape hides the frame.
        if (event.getKeyCode()==KeyEvent.VK_ENTER){
            displayDoc();
        }
        else if (event.getKeyCode()==KeyEvent.VK_ESCAPE) {
            setVisible(false);
        }
    }

    /** Displays documents selected in doc_list. */
    public void displayDoc() {
	// Needs a selection (getSelectedIndex is -1 when there is none) and a non-blank row, which
	// skips the " " placeholder. Example: with the placeholder cleared and three results added,
	// selecting the second passes 1 to sa.showDoc.
	if (doc_list.getSelectedIndex() > -1 &&
	    !doc_list.getSelectedItem().trim().equals("")) {
	    sa.showDoc(doc_list.getSelectedIndex());
        }
    }

    /////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////
    //                                                                 //
    //                                                                 //
    //                Here all window closing and close actions        //
    //                                                                 //
    //                                                                 //
    /////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////

    static class SymWindow extends java.awt.event.WindowAdapter {
        private final SearchFrame aSearchFrame;
        SymWindow (SearchFrame f) {
            aSearchFrame = f;
        }

        /**
         * Both callbacks check the source, so the adapter reacts only to this frame.
         */
        public void windowClosing(java.awt.event.WindowEvent event) {
            Object object = event.getSource();
            if (object == aSearchFrame)
                aSearchFrame.SearchFrame_WindowClosing(event);
        }
        /**
         * windowClosed arrives only after the window has been disposed; the handler hides it in
         * that case too.
         */
        public void windowClosed(java.awt.event.WindowEvent event) {
            Object object = event.getSource();
            if (object == aSearchFrame)
                aSearchFrame.SearchFrame_WindowClosed(event);
        }
    }

    /** Window closed. */
    void SearchFrame_WindowClosed(java.awt.event.WindowEvent event) {
        // An exception from hiding is printed and swallowed, so window event handling carries on.
        try {
            setVisible(false);
        }
        catch(Exception e) {
            System.out.println("closing problems");
        }
    }

    /** Window closing. */
    void SearchFrame_WindowClosing(java.awt.event.WindowEvent event) {
        // Hides instead of disposing, so the frame and its widgets can be shown again.
        try {
                setVisible(false);
        }
        catch(Exception e) {
            System.out.println("closing problems");
        }
    }

    ////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////
    //                                                                //
    //            Here are all private methods for initialisation     //
    //                                                                //
    ////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////

    /** Set Search Frame properties. */
    private void setSearchFrameProperties() {
        // GridBagLayout must be set here, before the init methods add components with
        // GridBagConstraints.
        setTitle(sa.getMessage("searchappletframe.search.frame_title"));
        // Not resizable, so the width fixed in the constructor stays.
        setResizable(false);
	    setBackground(Color.lightGray);
	    setLayout(new GridBagLayout());
    }

    /** Initialize checkbox for the case of multiple books. */
    private void initMultipleBooks() {
        // Checkboxes are built only when the applet reports multiple books.
        if (sa.getMultipleBooks()) {
            // Cases fall through from the count down to 1, so a count of 3 creates book3, book2
            // and book1; getBookTitle is zero-based, so book N uses title N-1. Each starts
            // checked, so every getBookNstate begins true for the books present, and counts
            // outside 1 to 4 create none.
            switch (sa.getBookCount()) {
                case 4: { book4 = new Checkbox(sa.getBookTitle(3));
                    book4.setState(true);
                                    System.out.println(sa.getBookTitle(3));
                }
                case 3: { book3 = new Checkbox(sa.getBookTitle(2));
                    book3.setState(true);
                                    System.out.println(sa.getBookTitle(2));
                }
                case 2: { book2 = new Checkbox(sa.getBookTitle(1));
                    book2.setState(true);
                                    System.out.println(sa.getBookTitle(1));
                }
                case 1: { book1 = new Checkbox(sa.getBookTitle(0));
                    book1.setState(true);
                                    System.out.println(sa.getBookTitle(0));
                    // Only case 1 breaks, which ends the fall-through.
                    break; }
                default:
                    break;
            }
        }
    }

    /** Init first and second lines of the instructions messages. */
    private void initKeywordLabel(GridBagConstraints gridBagConstraints) {
        // An AWT Label shows a single line, so the instruction uses two labels, each spanning all
        // eight grid columns and one row.
        Label label1 = new Label(sa.getMessage("searchappletframe.type_in_the_keyword_to_find.label1"));
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = row;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 1.0D;
        add(label1, gridBagConstraints);
        row += gridBagConstraints.gridheight;
        Label label2 = new Label(sa.getMessage("searchappletframe.type_in_the_keyword_to_find.label2"));
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = row;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 1.0D;
        add(label2, gridBagConstraints);
        row += gridBagConstraints.gridheight;
    }

    /** Initialize the user input window. */
    private void initInputTF(GridBagConstraints gridBagConstraints) {
        // These insets stay in the shared constraints for every component added after this one.
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = row;
        gridBagConstraints.gridwidth = 8;
        // Two rows high, so row advances by 2 and the action row starts at row 4.
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.weighty = 1.0D;
        add(input_tf, gridBagConstraints);
        row += gridBagConstraints.gridheight;
    }

    /** The row lays checkbox "case sensitive" and the two buttons:
     "list topics" and "new search". */
    private void initActionRow(GridBagConstraints gridBagConstraints) {
        //case sensitive checkbox
        initCaseSensitive();
        // case_sensitive must already exist when it is added here, which the initCaseSensitive
        // call just above ensures.
        Panel left = new Panel();
        left.setLayout(new FlowLayout(FlowLayout.LEFT));
        left.add(case_sensitive);

        //two buttons: list topics, new search
        Panel right = new Panel();
        right.setLayout(new FlowLayout(FlowLayout.RIGHT));
        initActionButtons();
        right.add(list_topics);
        right.add(new_search);

        //adding checbox and buttons to panel
        Panel s_row = new Panel();
        // The West and East areas hold the two panels at opposite edges, so the checkbox stays
        // left and the buttons stay right at any width.
        s_row.setLayout(new BorderLayout());
        s_row.add("West", left);
        s_row.add("East", right);
        //adding panels to gridbag
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = row;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.weighty = 1.0D;
        add(s_row, gridBagConstraints);
        row += gridBagConstraints.gridheight;


    }

    /** Initialize "case sensitive" checkbox. */
    private void initCaseSensitive() {
        case_sensitive = new Checkbox(sa.getMessage("searchappletframe.case_sensitive.checkbox"));
        // Starts unchecked, so queries are lower-cased unless the user checks it.
        case_sensitive.setState(false);
    }

    /** Initialize buttons. */
    private void initActionButtons() {
        list_topics = new Button(sa.getMessage("searchappletframe.list_topics.button"));
        new_search = new Button(sa.getMessage("searchapplet.newsearch.button"));
    }

    /** Initialize multiple book area. */
    private void initMultipleBookArea(GridBagConstraints gridBagConstraints) {
        // Builds an inner panel with the "search in" label and a two-column grid of book
        // checkboxes, then wraps it in a dark outer panel.
        Label search_in_label = new Label(sa.getMessage("searchappletframe.search_in.label"));
        Panel b_row = new Panel();
        GridBagConstraints b_gridBagConstraints = new GridBagConstraints();
        b_gridBagConstraints.fill = GridBagConstraints.BOTH;
        b_gridBagConstraints.insets = new Insets(0, 2, 0, 2);

        Panel b_row2 = new Panel();
        b_row2.setLayout(new GridBagLayout());
        // Added with the default RELATIVE gridx and gridy, so the label takes the first cell,
        // above the checkboxes placed at gridy 1 and 2.
        b_row2.add(search_in_label, b_gridBagConstraints);

        // Depends on initMultipleBooks having built checkboxes for the same count. Books fill two
        // columns; for a count of 4 that is book1 (0,1), book2 (1,1), book3 (0,2) and book4 (1,2),
        // and counts outside 1 to 4 leave only the label.
        switch (sa.getBookCount()) {
            case 4: {
                b_gridBagConstraints.gridx = 0;
                b_gridBagConstraints.gridy = 1;
                b_gridBagConstraints.gridwidth = 1;
                b_gridBagConstraints.gridheight = 1;
                b_gridBagConstraints.weightx = 0.0D;
                b_gridBagConstraints.weighty = 0.0D;
                b_row2.add(book1, b_gridBagConstraints);
                b_gridBagConstraints.gridx = 1;
                b_gridBagConstraints.gridy = 1;
                b_gridBagConstraints.gridwidth = 1;
                b_gridBagConstraints.gridheight = 1;
                b_gridBagConstraints.weightx = 0.0D;
                b_gridBagConstraints.weighty = 0.0D;
                b_row2.add(book2, b_gridBagConstraints);
                b_gridBagConstraints.gridx = 0;
                b_gridBagConstraints.gridy = 2;
                b_gridBagConstraints.gridwidth = 1;
                b_gridBagConstraints.gridheight = 1;
                b_gridBagConstraints.weightx = 0.0D;
                b_gridBagConstraints.weighty = 0.0D;
                b_row2.add(book3, b_gridBagConstraints);
                b_gridBagConstraints.gridx = 1;
                b_gridBagConstraints.gridy = 2;
                b_gridBagConstraints.gridwidth = 1;
                b_gridBagConstraints.gridheight = 1;
                b_gridBagConstraints.weightx = 0.0D;
                b_gridBagConstraints.weighty = 0.0D;
                b_row2.add(book4, b_gridBagConstraints);
                      break;
            }
            case 3: {
                b_gridBagConstraints.gridx = 0;
                b_gridBagConstraints.gridy = 1;
                b_gridBagConstraints.gridwidth = 1;
                b_gridBagConstraints.gridheight = 1;
                b_gridBagConstraints.weightx = 0.0D;
                b_gridBagConstraints.weighty = 0.0D;
                b_row2.add(book1, b_gridBagConstraints);
                b_gridBagConstraints.gridx = 1;
                b_gridBagConstraints.gridy = 1;
                b_gridBagConstraints.gridwidth = 1;
                b_gridBagConstraints.gridheight = 1;
                b_gridBagConstraints.weightx = 0.0D;
                b_gridBagConstraints.weighty = 1.0D;
                b_row2.add(book2, b_gridBagConstraints);
                b_gridBagConstraints.gridx = 0;
                b_gridBagConstraints.gridy = 2;
                b_gridBagConstraints.gridwidth = 1;
                b_gridBagConstraints.gridheight = 1;
                b_gridBagConstraints.weightx = 0.0D;
                b_gridBagConstraints.weighty = 0.0D;
                b_row2.add(book3, b_gridBagConstraints);
                break;
            }
            case 2: {
                b_gridBagConstraints.gridx = 0;
                b_gridBagConstraints.gridy = 1;
                b_gridBagConstraints.gridwidth = 1;
                b_gridBagConstraints.gridheight = 1;
                b_gridBagConstraints.weightx = 0.0D;
                b_gridBagConstraints.weighty = 0.0D;
                b_row2.add(book1, b_gridBagConstraints);
                b_gridBagConstraints.gridx = 1;
                b_gridBagConstraints.gridy = 1;
                b_gridBagConstraints.gridwidth = 1;
                b_gridBagConstraints.gridheight = 1;
                b_gridBagConstraints.weightx = 0.0D;
                b_gridBagConstraints.weighty = 0.0D;
                b_row2.add(book2, b_gridBagConstraints);
                break;
            }
            case 1: {
                b_gridBagConstraints.gridx = 0;
                b_gridBagConstraints.gridy = 1;
                b_gridBagConstraints.gridwidth = 1;
                b_gridBagConstraints.gridheight = 1;
                b_gridBagConstraints.weightx = 0.0D;
                b_gridBagConstraints.weighty = 0.0D;
                b_row2.add(book1, b_gridBagConstraints);
                break;
            }
            default:
                break;
        }

        // The outer panel's dark background shows through the 1-pixel insets around the light
        // inner panel, which draws a thin frame around the book area.
        b_gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        b_row.setLayout(new GridBagLayout());
        b_row.setBackground(Color.darkGray);
        b_row2.setBackground(Color.lightGray);
        b_gridBagConstraints.weightx = 1.0D;
        b_gridBagConstraints.weighty = 1.0D;
        b_row.add(b_row2, b_gridBagConstraints);

        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = row;
        gridBagConstraints.gridwidth = 8;
        // The book area takes two rows, so every later section shifts down by 2.
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.weighty = 1.0D;
        add(b_row, gridBagConstraints);
        row += gridBagConstraints.gridheight;
    }

    /** Initialize "select_topic_to.display:" label. */
    private void initTopicsLabel(GridBagConstraints gridBagConstraints) {
        Label topics = new Label(sa.getMessage("searchappletframe.select_topic_to_display.label"));
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = row;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.weighty = 1.0D;
        add(topics, gridBagConstraints);
        row += gridBagConstraints.gridheight;
    }

    /** Initialize document list. */
    private void initDocList(GridBagConstraints gridBagConstraints) {
        // Shows 15 visible rows in single-selection mode (false turns multiple mode off).
        doc_list = new List(15, false);
        doc_list.setBackground(Color.white);
        // Starts with one blank row; displayDoc ignores blank rows, so selecting it does nothing
        // until clearList or New Search removes it.
        this.updateList(" ");

        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = row;
        gridBagConstraints.gridwidth = 8;
        // Spans 15 grid rows, so row advances by 15.
        gridBagConstraints.gridheight = 15;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.weighty = 1.0D;
        add(doc_list, gridBagConstraints);
        row += gridBagConstraints.gridheight;
    }

    /** Initialize document status Label. */
    private void initStatusLabel(GridBagConstraints gridBagConstraints) {
        // Starts empty until setStatus fills it.
        status = new Label();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = row;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.weighty = 1.0D;
        add(status, gridBagConstraints);
        row += gridBagConstraints.gridheight;
    }

    /** Initialize the display row: the combination of label and two buttons:
        "cancel" and "Display". */
    private void initDisplayRow(GridBagConstraints gridBagConstraints) {
        // A blank spacer over columns 0 to 5 with weightx 1 takes the spare width, which keeps
        // Cancel and Display in columns 6 and 7 at the right edge.
        Label spaces = new Label("    ");
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = row;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.weighty = 1.0D;
        add(spaces, gridBagConstraints);
        cancel = new Button(sa.getMessage("searchappletframe.cancel.button"));

        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = row;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.weightx = 0.0D;
        // Zero weights keep the buttons at their preferred size.
        gridBagConstraints.weighty = 0.0D;
        add(cancel, gridBagConstraints);

        display = new Button(sa.getMessage("searchappletframe.display.button"));
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = row;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        // This is the last row, so row is not advanced afterwards.
        add(display, gridBagConstraints);
    }
}
