// Stand-in for the LiveChat in-app chat SDK (com.livechatinc.inappchat, scrambled here as iw/jw), which no registry
// here serves: the kind of error the chat window reports to its listener.
package iw;

public enum b_2 {
    WebViewClient
}
