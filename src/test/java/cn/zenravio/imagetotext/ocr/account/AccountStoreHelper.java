package cn.zenravio.imagetotext.ocr.account;

import cn.zenravio.backend.AccountStore;
import cn.zenravio.backend.BackendServer;

/** Support staff's side of the backend stand-in, for the tests. (Not a test itself.) */
final class AccountStoreHelper {
    private AccountStoreHelper() {
    }

    static void replyToAll(BackendServer backend, String reply) {
        for (AccountStore.Feedback f : backend.state.account.feedbacks) {
            backend.state.account.reply(f.id, reply);
        }
    }
}
