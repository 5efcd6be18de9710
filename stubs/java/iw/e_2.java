// Stand-in for the LiveChat in-app chat SDK (com.livechatinc.inappchat, scrambled here as iw/jw), which no registry
// here serves: the chat window view as LiveChatImpl drives it.
package iw;

public interface e_2 {
    void setUpWindow(a_2 configuration);

    void setUpListener(c_2 listener);

    void initialize();

    void showChatWindow();
}
