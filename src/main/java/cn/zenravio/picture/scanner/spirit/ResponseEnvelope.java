/*
 * Holds two public, mutable strings, an envelope and a body, with accessors, a JSON view of the
 * body and a multi-line text form.
 */
package cn.zenravio.picture.scanner.spirit;

import android.text.TextUtils;

import org.json.JSONObject;

public class ResponseEnvelope {
    public String envelope;
    public String body;

    public ResponseEnvelope(String envelope, String body) {
        this.envelope = envelope;
        this.body = body;
    }

    public String getEnvelope() {
        return envelope;
    }

    public void setEnvelope(String envelope) {
        this.envelope = envelope;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * Parses the body as JSON; returns null when the body is empty or not valid JSON.
     */
    public JSONObject parseBody(){
        if(TextUtils.isEmpty(body)){
            return null;
        }else{
            JSONObject bodyObj = null;
            try {
                // Any exception from the JSONObject constructor is swallowed, so malformed text
                // yields the same null as an empty body and callers cannot tell the two apart.
                bodyObj = new JSONObject(body);
            }catch (Exception e){

            }
            return bodyObj;
        }
    }

    @Override
    public String toString() {
        // Starts with a newline and puts each field on its own line, labelled "envelop:" and
        // "body:"; a null field prints as null.
        return "\n"+"envelop:" + envelope + "\n" + "body:" + body;
    }
}
