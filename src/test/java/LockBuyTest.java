/*
 * JUnit checks of LockBuy run on the Example world: startOn writes an optional config.yml into a
 * fresh temp folder, starts the plugin, swaps in a new economy with Buyer at 25 and Owner at 0,
 * and returns the config the plugin left on disk. state() joins the [Private] sign's user lines,
 * the [More Users] sign's first user, the sale sign's status line, both balances and the two
 * players' message counts into one string that each test compares.
 */
import static org.bukkit.event.block.Action.*;
import static org.junit.Assert.*;

import java.nio.file.*;
import org.bukkit.ChatColor;
import org.junit.Test;
import com.nijikokun.register.payment.Method;

public class LockBuyTest extends Example {

	static final String ACTIVE = ChatColor.GREEN + "[Active]", INACTIVE = ChatColor.RED + "[INACTIVE]";
	Method economy;

	// Starts the Example on the given config.yml and a new economy.
	String startOn(String yaml) throws Exception {
		// createTempDirectory needs the target folder to exist; each call gets a new folder, so a
		// config from an earlier start is never read again.
		Path data = Files.createTempDirectory(Paths.get("target"), "data"), config = data.resolve("config.yml");
		if (yaml != null)
			Files.write(config, yaml.getBytes());
		start(data.toFile());
		plugin.Method = economy = new Method();
		economy.getAccount("Owner");
		economy.getAccount("Buyer").add(25);
		// The file is read after onEnable, so the text shows what the plugin saved, not the yaml
		// passed in.
		return new String(Files.readAllBytes(config));
	}

	// The lock's users, the sale sign, the balances, the messages.
	String state() {
		return line(lockette, 1) + "/" + line(lockette, 2) + " " + line(moreUsers, 1) + " " + line(sale, 3) + " "
				+ economy.getAccount("Buyer").balance() + " " + economy.getAccount("Owner").balance() + " "
				+ owner.messages.size() + buyer.messages.size();
	}

	@Test
	public void configGetsDefaultsAndOlderFilesGainTheNewKeysKeepingTheirValues() throws Exception {
		assertEquals("{clearOtherOwners: false, allowNegative: false, payOriginalOwner: true, signsPersist: false,\n"
				+ "  destroyMoreUsersSign: false}\n", startOn(null));
		assertEquals("{allowNegative: true, payOriginalOwner: false, signsPersist: false, destroyMoreUsersSign: false}\n",
				startOn("{allowNegative: true, payOriginalOwner: false}"));
		// With allowNegative true the emptied Buyer still buys, ending at -10, and
		// payOriginalOwner false leaves Owner at 0 with no message.
		economy.getAccount("Buyer").subtract(25);
		buyer.click(sale, LEFT_CLICK_BLOCK);
		assertEquals("Buyer/Friend Other - -10.0 0.0 01", state());
	}

	@Test
	public void purchasePaysAndTellsTheOwnerAndHandsOverTheContainer() throws Exception {
		startOn(null);
		buyer.click(sale, LEFT_CLICK_BLOCK);
		// After a sale at 10 the lock names Buyer, "-" shows the sale block holds no sign any
		// more, Buyer drops from 25 to 15, Owner rises to 10, and each player gets one message.
		assertEquals("Buyer/Friend Other - 15.0 10.0 11", state());
		startOn("{clearOtherOwners: true, signsPersist: true, destroyMoreUsersSign: true}");
		admin.writeSign(sale, "[LockBuy]", "10%", "", "");
		buyer.click(sale, LEFT_CLICK_BLOCK);
		// Balances restart with the new economy, but players and blocks carry over from the first
		// start, so 22 counts both purchases' messages.
		assertEquals("Buyer/ - " + ACTIVE + " 15.0 10.0 22", state());
	}

	@Test
	public void refusalsLeaveContainerAndMoneyAsTheyWere() throws Exception {
		startOn(null);
		economy.getAccount("Buyer").subtract(20);
		// Owner buying their own chest and Buyer holding 5 against a price of 10 are each refused
		// with one message.
		owner.click(sale, LEFT_CLICK_BLOCK);
		buyer.click(sale, LEFT_CLICK_BLOCK);
		assertEquals("Owner/Friend Other " + ACTIVE + " 5.0 0.0 11", state());
	}

	@Test
	public void onlyAdminsMakeActiveSaleSigns() throws Exception {
		startOn(null);
		owner.writeSign(sale, "[LockBuy]", "10", "", "");
		// Owner is not op, so line four stays empty and the only message is Owner's error.
		assertEquals("Owner/Friend Other  25.0 0.0 10", state());
	}

	@Test
	public void toggledAndBrokenSaleSignsAreWrittenBack() throws Exception {
		startOn(null);
		admin.click(sale, RIGHT_CLICK_BLOCK);
		owner.click(sale, RIGHT_CLICK_BLOCK);
		// The sign ends INACTIVE with one message to Owner, and one more admin right-click brings
		// ACTIVE back.
		assertEquals("Owner/Friend Other " + INACTIVE + " 25.0 0.0 10", state());
		admin.click(sale, RIGHT_CLICK_BLOCK);
		assertEquals(ACTIVE, line(sale, 3));
		admin.writeSign(world.getBlockAt(5, 5, 5), "[LockBuy]", "10", "", "");
		admin.writeSign(sale, "[LockBuy]", "free", "", "");
		buyer.click(world.getBlockAt(5, 5, 5), LEFT_CLICK_BLOCK);
		buyer.click(sale, LEFT_CLICK_BLOCK);
		// A sale sign away from the lock and one whose price reads free both turn INACTIVE when
		// clicked, no money moves, and Buyer gets one message.
		assertEquals(INACTIVE, line(world.getBlockAt(5, 5, 5), 3));
		assertEquals("Owner/Friend Other " + INACTIVE + " 25.0 0.0 11", state());
	}
}
