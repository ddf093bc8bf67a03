/*
 * Stand-in for the params of the maker's ad and analytics SDK (not the real SDK): it keeps what it is given.
 */
package unnamed;

public class StarbabaParams {
    public String appName;
    public boolean debug;
    public int mode;
    public String serverUrl;
    public String appKey;
    public String secret;
    public String channel;
    public String userId;
    public String saServerUrl;
    public String saTestServerUrl;
    public String privacyUrl;
    public String userAgreementUrl;
    public int iconRes;
    public String splashTitle;
    public String deviceId;
    public String version;
    public String description;
    public String author;
    public String agentName;
    public Class<?> startActivity;
    public Class<?> adActivity;
    public String extra1;
    public String extra2;
    public boolean newUser;
    public boolean logEnabled;
    public String extra3;
    public String extra4;
    public String extra5;

    public static class Builder {
        private final StarbabaParams params = new StarbabaParams();

        public Builder setAppName(String value) { params.appName = value; return this; }
        public Builder setDebug(boolean value) { params.debug = value; return this; }
        public Builder setMode(int value) { params.mode = value; return this; }
        public Builder setServerUrl(String value) { params.serverUrl = value; return this; }
        public Builder setAppKey(String value) { params.appKey = value; return this; }
        public Builder setSecret(String value) { params.secret = value; return this; }
        public Builder setChannel(String value) { params.channel = value; return this; }
        public Builder setUserId(String value) { params.userId = value; return this; }
        public Builder setSaServerUrl(String value) { params.saServerUrl = value; return this; }
        public Builder setSaTestServerUrl(String value) { params.saTestServerUrl = value; return this; }
        public Builder setPrivacyUrl(String value) { params.privacyUrl = value; return this; }
        public Builder setUserAgreementUrl(String value) { params.userAgreementUrl = value; return this; }
        public Builder setIconRes(int value) { params.iconRes = value; return this; }
        public Builder setSplashTitle(String value) { params.splashTitle = value; return this; }
        public Builder setDeviceId(String value) { params.deviceId = value; return this; }
        public Builder setVersion(String value) { params.version = value; return this; }
        public Builder setDescription(String value) { params.description = value; return this; }
        public Builder setAuthor(String value) { params.author = value; return this; }
        public Builder setAgentName(String value) { params.agentName = value; return this; }
        public Builder setStartActivity(Class<?> value) { params.startActivity = value; return this; }
        public Builder setAdActivity(Class<?> value) { params.adActivity = value; return this; }
        public Builder setExtra1(String value) { params.extra1 = value; return this; }
        public Builder setExtra2(String value) { params.extra2 = value; return this; }
        public Builder setNewUser(boolean value) { params.newUser = value; return this; }
        public Builder setLogEnabled(boolean value) { params.logEnabled = value; return this; }
        public Builder setExtra3(String value) { params.extra3 = value; return this; }
        public Builder setExtra4(String value) { params.extra4 = value; return this; }
        public Builder setExtra5(String value) { params.extra5 = value; return this; }

        public StarbabaParams build() {
            return params;
        }
    }
}
