// Stand-in for the LiveChat in-app chat SDK (com.livechatinc.inappchat, scrambled here as iw/jw), which no registry
// here serves: the chat window's configuration that LiveChatImpl builds (group, visitor name and e-mail).
package iw;

public final class a_2 {
    public final String group;
    public final String visitorName;
    public final String visitorEmail;

    public a_2(String group, String visitorName, String visitorEmail) {
        this.group = group;
        this.visitorName = visitorName;
        this.visitorEmail = visitorEmail;
    }
}
