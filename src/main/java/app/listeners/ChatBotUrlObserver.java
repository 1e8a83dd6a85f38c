/*
 * Opens a web page for a chat-bot session: it builds the page address from the bot's form id and
 * token, the application name, and a fixed app id value, then passes it to the web activity's
 * navigator with an empty title string.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.jz.jzdj.data.response.BotBean;
import com.jz.jzdj.ui.activity.BaseWebActivity;

public final class ChatBotUrlObserver implements Observer {
    @Override
    public final void onChanged(Object t) {
        BotBean _bot = (BotBean) t;

        // The values are appended as they are, without URL encoding.
        String url = new StringBuilder("https://chatbot.aliyuncs.com/intl/index.htm?from=")
                .append(_bot.getForm_id())
                .append("&_user_access_token=")
                .append(_bot.getToken())
                .append("&app_name=")
                .append(com.blankj.utilcode.util.AppUtils.getAppName())
                .append("&app_id_x=")
                .append("YOUR_APP_ID").toString();


        String result = "";
        BaseWebActivity.Navigator.open(result, url);
    }
}
