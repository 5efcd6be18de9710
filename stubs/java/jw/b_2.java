// Stand-in for the LiveChat in-app chat SDK (com.livechatinc.inappchat, scrambled here as iw/jw), which no registry
// here serves: a chat message the window hands to its listener.
package jw;

public final class b_2 {
    public final String text;

    public b_2(String text) {
        this.text = text;
    }
}
