/*
 * Produces a complete HTML page that loads an external connector script and launches a game into
 * the game_wrapper div. The launch values come from the caller's parameter map, and the player
 * token comes from AuthenticationManager. Each value is escaped by jsStringContent before it is
 * spliced into a single-quoted JavaScript string literal of the launch options object.
 */
package app.casino;

import android.app.Application;

import be.evvaria.meridianbet.auth.AuthenticationManager;

import java.util.HashMap;

public final class GameLauncherPage {
   /**
    * Held so that each page build can fetch the access token through its application context.
    */
   public final Application application;

   public GameLauncherPage(Application application) {
      this.application = application;
   }

   /**
    * A missing key and a null map both yield an empty string, so every template slot is filled. A
    * non-empty game_url wins; otherwise mobile_url is used. For example, {game_url: "",
    * mobile_url: "m"} gives "m".
    */
   public String buildLauncherHtml(HashMap<String, String> params) {
      String strategy = "";
      String launcherUrl;
      // The assignment inside the condition reads the key once, and a null value falls through to
      // the empty default.
      if (params == null || (launcherUrl = params.get("game_launcher_url")) == null) {
         launcherUrl = "";
      }

      String gameUrl;
      if (params == null || (gameUrl = params.get("game_url")) == null) {
         gameUrl = "";
      }

      // Fall back to the mobile URL when no game URL is given
      if (gameUrl.length() == 0) {
         if (params != null) {
            gameUrl = params.get("mobile_url");
            if (gameUrl == null) {
               gameUrl = "";
            }
         } else {
            gameUrl = "";
         }
      }

      // strategy stays empty unless the map supplies it.
      if (params != null) {
         String value = params.get("strategy");
         if (value != null) {
            strategy = value;
         }
      }

      // Fetched on every call, so each generated page carries the token that is current at build
      // time.
      String accessToken = AuthenticationManager.INSTANCE.getAccessToken(this.application.getApplicationContext());
      // Escaping runs only after all defaults and fallbacks, so each value is escaped in its final
      // form.
      launcherUrl = jsStringContent(launcherUrl);
      gameUrl = jsStringContent(gameUrl);
      strategy = jsStringContent(strategy);
      accessToken = jsStringContent(accessToken);
      // Each escaped value lands between single quotes inside launch_options, and lobby_url is
      // fixed. The connector script tag comes before this inline script, so window.sg is defined
      // by the time launch is called.
      return "<!DOCTYPE html>\n<html>\n    <head>\n    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n    <style>\n            * {\n                margin: 0;\n                padding: 0;\n                box-sizing: border-box;            }\n            body {\n                margin: 0;\n                padding: 0;\n            }\n            #game_wrapper {\n                width: 100%;\n                height: 100vh; /* Puna visina ekrana */\n                margin: 0;\n                padding: 0;\n                display: flex;\n                justify-content: center; /* Centriraj sadr\u017eaj */\n                align-items: center; /* Vertikalno centriranje */\n            }\n            @media only screen and (max-width: 768px) {\n                #game_wrapper {\n                    width: 100%;\n                    height: 100vh;\n                }\n            }\n        </style>    </head>\n    <body>\n        <!\u2014- 1-2. Replace the existing SG.js URL with the connector.js or add the script to the game webpage. -->\n        <script src=\"https://cdn.launcher.a8r.games/connector.js\" ></script>\n        <!-- 3. This <div> will contain an iframe with a game. -->\n        <div id=\"game_wrapper\"></div>\n        <!-- 4-5. Implementation -->\n        <script type=\"text/javascript\">\n           // If you have SG.js already implemented, you already have this code.\n           // Just make sure, the gameLaunchOptions['launch_options'] contains all required params\n           const gameLaunchOptions = {target_element: 'game_wrapper'};\n           gameLaunchOptions['launch_options'] =  {\n               // IMPORTANT WARNING:\n               // You will receive all these parameters as a response by launch demo / session request to the SOFTSWISS Game Aggregator.\n               // Pass them directly here without any manual modifications, as this could disrupt the game launching process.\n               // Required\n               game_launcher_url: \'"
            + launcherUrl
            + "\', // URL to GameLauncher HTML page\n               // Game parameters. Required.\n               game_url: \'"
            + gameUrl
            + "\',\n               strategy: \'"
            + strategy
            + "\',\n               // The number of game parameters depends on \'strategy\'.\n               // Required if you want to show tournaments/jackpots UI elements\n               lobby_url: \'https://casino-lobby.example\',  // Host address where the lobby JavaScript libraries are located.\n               token_id: \'"
            + accessToken
            + "\',   // Unique player authorization token.\n           };\n           // Game launching command\n           window.sg.launch(gameLaunchOptions);\n        </script>\n    </body>\n</html>";
   }

   private static String jsStringContent(String value) {
      String text = String.valueOf(value);
      StringBuilder out = new StringBuilder(text.length());
      for (int i = 0; i < text.length(); i++) {
         char c = text.charAt(i);
         if (c == '\\' || c == '\'' || c == '"' || c == '<' || c == '>' || c == '&' || c == '/'
               || c < 0x20 || c == (char) 0x2028 || c == (char) 0x2029) {
            // Four lowercase hex digits always suffice because a Java char is 16 bits.
            out.append(String.format("\\u%04x", (int) c));
         } else {
            out.append(c);
         }
      }
      return out.toString();
   }
}
