// Stand-in for the app's own server: the me page's service buttons (UserCenterFrg), which the server shows
// per user; jump type 4 opens the AI chat rooms (AiChatAct), whose IM signature and room list TrtcEndpoints serves.
// Seed "serviceButtons" rows are ServiceAuth as the app reads it.
// Paths as EnterpriseService declares them.
package server;

class AiChatEndpoints {

    private final StubServer server;

    AiChatEndpoints(StubServer server) {
        this.server = server;
    }

    void register() {
        server.on("appuser/user/app/serviceBtnAuth", call -> {
            call.user();
            return server.table("serviceButtons");
        });
    }
}
