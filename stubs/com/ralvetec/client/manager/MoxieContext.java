/* Stand-in for the Moxie crawler SDK's MoxieContext (com.ralvetec.client, not served): the SDK's page, which is not shown here, so finish() has nothing to close. */
package com.ralvetec.client.manager;

public class MoxieContext {
    public void finish() {
    }
}
