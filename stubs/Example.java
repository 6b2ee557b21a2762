// The server's part: runs LockBuy on the stand-ins; a player buys a locked chest.
import java.io.File;
import me.DaldaVel.lockbuy.LockBuy;
import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.entity.Player;

public class Example {

	World world = new World();
	Block lockette = world.getBlockAt(0, 0, 0), moreUsers = world.getBlockAt(1, 0, 0), sale = world.getBlockAt(0, 1, 0);
	Player admin = new Player("Admin", true), owner = new Player("Owner", false), buyer = new Player("Buyer", false);
	LockBuy plugin = new LockBuy();

	/** Starts LockBuy; the owner's locked chest goes up for 10. */
	void start(File data) {
		Bukkit.setServer(new Server());
		Bukkit.getServer().players.add(owner);
		plugin.initialize(Bukkit.getServer(), data);
		plugin.onEnable();
		owner.writeSign(lockette, "[Private]", "Owner", "Friend", "");
		owner.writeSign(moreUsers, "[More Users]", "Other", "", "");
		admin.writeSign(sale, "[LockBuy]", "Cost 10", "", "");
	}

	String line(Block block, int index) {
		return block.getState() instanceof Sign ? ((Sign) block.getState()).getLine(index) : "-";
	}

	public static void main(String[] args) {
		Example server = new Example();
		server.start(new File("plugins/LockBuy"));
		server.plugin.Method.getAccount("Owner");
		server.plugin.Method.getAccount("Buyer").add(25);
		server.buyer.click(server.sale, org.bukkit.event.block.Action.LEFT_CLICK_BLOCK);
		System.out.println(server.owner.messages + "\n" + server.buyer.messages + "\n[Private] "
				+ server.line(server.lockette, 1) + "\nBuyer " + server.plugin.Method.getAccount("Buyer").balance()
				+ ", Owner " + server.plugin.Method.getAccount("Owner").balance());
		server.plugin.onDisable();
	}
}
