// Stand-in for the Tencent Cloud SDK's client profile: the request models only create it with its defaults.
package app.module.lottery.cloud.common.profile;

public class ClientSettings {
}
