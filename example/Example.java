/*
 * Runs the SDK end to end from a merchant server: loads the settings file and merchant SM2 private
 * key, authenticates as developer, then looks up a customer by token and the binding of a WeChat
 * ID, printing each result or "none" when the reply is null. The token and WeChat IDs come from
 * the first two arguments, with fixed defaults when absent.
 */
import com.lorratia.open.bsc.OpenSDK;
import com.lorratia.open.bsc.business.GetBusinessInfoByTokenReq;
import com.lorratia.open.bsc.business.GetBusinessInfoByTokenResp;
import com.lorratia.open.bsc.business.WxBankQuickLoginReq;
import com.lorratia.open.bsc.business.WxBankQuickLoginResp;

/**
 * README示例：商户服务端初始化SDK、开发者认证，再查询客户信息与微信绑定
 */
public class Example {

	/** 商户SM2私钥（测试密钥，其公钥在stubs/standin.properties） */
	private static final String PRIVATE_KEY = "L5v/J3RNqm6EQsjybvDkY3riAkSKdgyNDOHk2EmiHrv=";

	public static void main(String[] args) throws Exception {
		String tokenId = args.length > 0 ? args[0] : "TK8842";
		String weChatId = args.length > 1 ? args[1] : "wx_zhangsan";
		// The || short-circuits, so approveDev runs only after init returned true; a false init or
		// any nonzero approveDev result stops before a business call is sent.
		if (!OpenSDK.init("example/config.properties", PRIVATE_KEY) || OpenSDK.approveDev() != 0) {
			throw new IllegalStateException("init or approveDev failed");
		}

		GetBusinessInfoByTokenReq infoReq = new GetBusinessInfoByTokenReq();
		infoReq.setProductNo("P0001");
		infoReq.setTokenId(tokenId);
		GetBusinessInfoByTokenResp info = OpenSDK.send("P0001", infoReq, GetBusinessInfoByTokenResp.class);
		System.out.println(info == null ? "customer: none" : "customer: " + info.getCustId() + " " + info.getExtInfo()
				+ " userStatus=" + info.getUserStatus());

		WxBankQuickLoginResp login = OpenSDK.send("P0001", new WxBankQuickLoginReq(weChatId, "1"), WxBankQuickLoginResp.class);
		System.out.println("WeChat " + weChatId + ": " + (login == null ? "none" : login.getStInf()));
	}
}
