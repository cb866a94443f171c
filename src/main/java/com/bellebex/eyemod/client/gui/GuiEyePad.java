/*
 * Base screen for the held item's GUIs. func_73866_w_ centres a fixed frame and clears the
 * buttons, text fields and EyeGui widgets, then lets subclasses add theirs through inGuiExtra and
 * inGui at a content origin 10 px right of and 16 px below the frame. Drawing, ticks, keys and
 * mouse events go through those shared lists before the superclass handles them. Most state lives
 * in the held item's tag: background, help, close_key, battery, apps and server are read on each
 * use, and battery changes and server resets are sent through NetworkHandler instead of being
 * written locally.
 */
package com.bellebex.eyemod.client.gui;

import com.bellebex.eyemod.client.EyeMod;
import com.bellebex.eyemod.init.EyeItems;
import com.bellebex.eyemod.network.MessageItemInfo;
import com.bellebex.eyemod.network.MessageNBT;
import com.bellebex.eyemod.network.NetworkHandler;
import com.bellebex.eyemod.tileentities.TileEntityServer;

import java.awt.Color;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public abstract class GuiEyePad extends GuiScreen{
	/**
	 * Frame texture size in pixels; the backWidth x backHeight background panel is drawn inside it
	 * at the content origin.
	 */
	public int guiWidth=176, guiHeight=236, backWidth=156, backHeight=200;
	/**
	 * Filled by subclasses during inGui and cleared on every rebuild; the methods below pass keys,
	 * clicks, ticks and draw calls to each entry.
	 */
	public List<GuiTextField> textfields = new ArrayList<GuiTextField>();
	public List<EyeGui> eyeguis = new ArrayList<EyeGui>();
	public EntityPlayer player;
	public World world;
	public boolean canMove=true;
	/**
	 * Help text is drawn only when this is true and help is non-empty; it is reset from the tag on
	 * each rebuild.
	 */
	public boolean showHelp = true;
	public String help ="";
	public EyeString string;
	/**
	 * Turns on the status strip at the top of the background, with the wifi icon, battery bar and
	 * clock.
	 */
	public boolean showInfo = false;

	public GuiEyePad(EntityPlayer player, World world){
		this.player = player;
		this.world = world;
		string = new EyeString();
	}

	public abstract void inGui(int sx, int sy);


	public void inGuiExtra(int sx, int sy){}

	@Override
	public void func_73866_w_(){
		// Centres the frame: a width of 400 and height of 300 give guiX 200-88=112 and guiY
		// 150-118=32, so the content origin is 122,48.
		int guiX = (this.field_146294_l/2)-(guiWidth/2);
		int guiY = (this.field_146295_m/2)-(guiHeight/2);
		int sX = guiX+10;
		int sY = guiY+16;
		// Clearing all three lists first stops repeated rebuilds, such as those started by
		// refresh, from stacking duplicate widgets.
		this.field_146292_n.clear();
		textfields.clear();
		eyeguis.clear();
		//Homebutton
		field_146292_n.add(new EyeHomeButton(100, guiX+guiWidth/2-8, guiY+guiHeight-18,12,12,"",isOP()));
		
		// Uses the tag's help flag, or true when the key is missing; the held item and its tag
		// must be present here.
		showHelp = player.field_71071_by.func_70448_g().func_77978_p().func_74764_b("help")?player.field_71071_by.func_70448_g().func_77978_p().func_74767_n("help"):true;
		
		Keyboard.enableRepeatEvents(true);
		super.func_73866_w_();
		// inGuiExtra runs before inGui, so anything it adds sits earlier in the lists and is drawn
		// and given input first.
		inGuiExtra(sX, sY);
		inGui(sX, sY);
	}

	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException{
		// Focused text fields take the key first, then every EyeGui gets it whether or not it is
		// selected.
		for(GuiTextField t : textfields){
			if(t.func_146206_l()){
				t.func_146201_a(typedChar, keyCode);
			}
		}
		for(EyeGui g : eyeguis){
			g.keyTyped(typedChar, keyCode);
		}
		boolean selected = false;
		for(EyeGui g : eyeguis){
			if(g.selected){
				selected = true;
			}
		}
		// The screen only closes when no text field is focused and no EyeGui is selected, so
		// typing into a widget never leaves it; keyCode is compared with the integer stored under
		// close_key.
		if(!isInTextField()&&!selected&&keyCode==player.field_71071_by.func_70448_g().func_77978_p().func_74762_e("close_key")){
			EyeMod.openGui(-1, player, world);
		}
		super.func_73869_a(typedChar, keyCode);
	}

	public void draw(int x, int y, float partialTicks, int sx, int sy){}
	public void drawExtra(int x, int y, float partialTicks, int sx, int sy){}
	@Override
	public void func_73863_a(int x, int y, float partialTicks){
		int guiX = (this.field_146294_l/2)-(guiWidth/2);
		int guiY = (this.field_146295_m/2)-(guiHeight/2);
		int sX = guiX+10;
		int sY = guiY+16;
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		// Any exception in this block falls back to backgrounds/default.png, drawn at the same
		// size.
		try{
			String background = player.field_71071_by.func_70448_g().func_77978_p().func_74779_i("background");
			this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("eyemod", "backgrounds/"+background));
			this.func_73729_b(sX, sY, 0, 0, backWidth, backHeight);
		}catch(Exception e){
			this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("eyemod", "backgrounds/default.png"));
			this.func_73729_b(sX, sY, 0, 0, backWidth, backHeight);

		}

		// The EyePhone_Op item gets the black frame texture, every other item the normal one.
		if(!isOP()) this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("eyemod", "textures/gui/eyepod_gui.png"));
		else this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("eyemod", "textures/gui/black_eyepod_gui.png"));
		this.func_73729_b(guiX, guiY, 0, 0, guiWidth, guiHeight);
		if(showInfo){
			this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("eyemod", "textures/gui/eyebuttons.png"));
			Color c = new Color(200,200,200,156);
			this.func_73734_a(sX, sY, sX+backWidth, sY+14, c.getRGB());
			this.func_73734_a(sX, sY+14, sX+backWidth, sY+15, 0xFF000000);
			//Draw wifi
			if(hasWifi()) this.func_73729_b(sX+6, sY+1,180,0, 12, 12);
			//Draw BatteryBar
			float b = player.field_71071_by.func_70448_g().func_77978_p().func_74762_e("battery")/10f;
			// battery is divided by 10: 73 gives 7.3, orange because it is above 5 and below 10;
			// 40 gives 4.0, red; only 100 or more gives green. The bar is then b+1 pixels wide, so
			// 7.3 draws 8 pixels.
			int bc = b>5&&b<10?0xFFED7900:b<=5?0xFFC40000:0xFF4DB700;
			b+=1;
			this.func_73734_a(sX+backWidth-29, sY+2, sX+backWidth-29+(int)b, sY+12, bc);
			//Draw BatteryBackground
			this.func_73729_b(sX+backWidth-30, sY+1, 192,0, 24, 12);
			//Draw time
			this.func_73732_a(field_146289_q, timeToString(world.func_72820_D()), sX+backWidth/2, sY+3, 0xFFFFFFFF);
		}
		// Help is drawn just right of the frame, outside the background.
		if(showHelp&&(help!=null&&!help.isEmpty())){
			string.drawText(guiX+guiWidth+4, guiY+10, help, -1);
		}
		// Subclass content goes over the frame, then the widgets, then the superclass's buttons,
		// and drawForeground comes last so it covers everything.
		drawExtra(x, y, partialTicks, sX, sY);
		draw(x, y, partialTicks, sX, sY);
		for(GuiTextField t : textfields){
			t.func_146194_f();
		}
		for(EyeGui g : eyeguis){
			g.draw();
		}
		super.func_73863_a(x, y, partialTicks);
		drawForeground(sX,sY);
	}
	public void drawForeground(int sx, int sy){}
	public void update(){}
	/**
	 * The first drain waits max_batterytime ticks; after that the timer restarts at 80.
	 */
	int max_batterytime=50,batterytime=max_batterytime;
	@Override
	public void func_73876_c(){
		for(GuiTextField t : textfields){
			t.func_146178_a();
		}
		for(EyeGui g : eyeguis){
			g.update();
		}
		update();
		// update is -1 when idle. refresh sets it, each tick lowers it, and the tick that finds 0
		// rebuilds the screen and sets it back to -1, so refresh() with 3 rebuilds on the fourth
		// tick.
		if(update>0){
			update--;
		}else if(update==0){
			func_73866_w_();
			update=-1;
		}
		// Starting at 50, fifty ticks count it down and the next one drains, and later cycles take
		// 81 ticks. Each drain sends a battery decrement, asks for the stored server to be cleared
		// if it no longer resolves, and opens screen 4 once battery reads 0 or less.
		if(batterytime>0){
			batterytime--;
		}else{
			drainBattery();
			updateServer();
			if(!hasBattery()){
				EyeMod.openGui(4, player, world);
			}
			batterytime=80;
		}
		super.func_73876_c();
	}
	Random r = new Random();
	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException{
		for(GuiTextField t : textfields){
			t.func_146192_a(mouseX, mouseY, mouseButton);
		}
		for(EyeGui g : eyeguis){
			g.mouseClicked(mouseX, mouseY, mouseButton);
		}
		// Each click has a 10 in 100 chance (values 0 to 9) of wear. A MessageItemInfo with the
		// selected slot and 1 is sent only while damage is below the maximum minus 1, a sound
		// plays, and screen 5 opens once damage reaches the maximum.
		if(r.nextInt(100)<10){
			if(player.field_71071_by.func_70448_g().func_77952_i()<player.field_71071_by.func_70448_g().func_77958_k()-1){
				NetworkHandler.sendToServer(new MessageItemInfo(player.field_71071_by.field_70461_c,1));
			}
			player.field_70170_p.func_184133_a(player, player.func_180425_c(), SoundEvents.field_187689_f, SoundCategory.BLOCKS, 1, 1);
			if(player.field_71071_by.func_70448_g().func_77952_i()>=player.field_71071_by.func_70448_g().func_77958_k()){
				EyeMod.openGui(5, player, world);
			}
		}
		super.func_73864_a(mouseX, mouseY, mouseButton);
	}
	/**
	 * Releases go only to the EyeGui widgets.
	 */
	public void func_146286_b(int mouseX, int mouseY, int state){
		for(EyeGui g : eyeguis){
			g.mouseReleased(mouseX, mouseY, state);
		}
	}
	@Override
	public void func_146274_d() throws IOException{
		for(EyeGui g : eyeguis){
			g.handleMouseInput();
		}
		super.func_146274_d();
	}

	public abstract void action(GuiButton button);
	
	@Override
	protected void func_146284_a(GuiButton button) throws IOException{
		// App buttons run their own action only when battery remains and return early, so they
		// skip the switch, the subclass action and the superclass.
		if(button instanceof EyeAppButton){
			if(hasBattery()) ((EyeAppButton) button).action(player,world);
			return;
		}
		switch(button.field_146127_k){
		// Id 100 is the home button: from GuiCode or GuiHomeScreen it opens screen -1 and from any
		// other screen it opens screen 1, and it still falls through to action below.
		case 100:
			if(this instanceof GuiCode||this instanceof GuiHomeScreen) EyeMod.openGui(-1, player, world);
			else EyeMod.openGui(1, player, world);
			break;
		}
		if(hasBattery()) action(button);
		super.func_146284_a(button);
	}
	public boolean func_73868_f(){
		return false;
	}
	public boolean isInTextField(){
		for(GuiTextField t : textfields){
			if(t.func_146206_l()){
				return true;
			}
		}
		return false;
	}

	/**
	 * Reads the int array under server as x, y, z and looks up the tile entity there. A missing
	 * item, tag or key, or a tile entity of another type, gives null, and the array needs at least
	 * three elements.
	 */
	public TileEntityServer getServer(){
		if(player.field_71071_by.func_70448_g()!=null&&player.field_71071_by.func_70448_g().func_77978_p()!=null&&player.field_71071_by.func_70448_g().func_77978_p().func_74764_b("server")){
			int[] server = player.field_71071_by.func_70448_g().func_77978_p().func_74759_k("server");
			BlockPos bp = new BlockPos(server[0],server[1],server[2]);
			TileEntity te = player.field_70170_p.func_175625_s(bp);
			if(te instanceof TileEntityServer){
				return (TileEntityServer)te;
			}
		}
		return null;
	}

	public boolean hasWifi(){
		if(getServer()==null) return false;
		// Wifi needs a resolvable server and a value under 50 from func_185332_f, given the
		// player's coordinates truncated to int.
		if(getServer().func_174877_v().func_185332_f((int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v)<50){
			return true;
		}
		return false;
	}

	public boolean hasBattery(){
		// A value of zero, a negative value and a missing battery key all count as empty.
		if(player.field_71071_by.func_70448_g().func_77978_p().func_74762_e("battery")<=0) return false;
		return true;
	}

	/**
	 * Builds a box from the four corners of a panel in eyebuttons.png spanning u 0 to 168 and v 48
	 * to 96. For width 40 and height 20 each quarter is 20x10, read from u 0 or 148 and v 48 or
	 * 86. The colour then fills 1 px inside the border at alpha 127, whatever alpha was passed in.
	 */
	public void drawSquare(int x, int y, int width, int height, int color){
		this.field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("eyemod", "textures/gui/eyebuttons.png"));
		func_73729_b(x,y,0,48,width/2,height/2);
		func_73729_b(x+width/2,y,168-width/2,48,width/2,height/2);
		func_73729_b(x,y+height/2,0,48+(48-height/2),width/2,height/2);
		func_73729_b(x+width/2,y+height/2,168-width/2,48+(48-height/2),width/2,height/2);
		Color c = new Color(color);
		c= new Color(c.getRed(), c.getGreen(), c.getBlue(), 127);
		func_73734_a(x+1,y+1,x-1+width,y-1+height, c.getRGB());
	}

	/**
	 * Draws the same box as drawSquare, then the text. Centred text is split on ¶: a single line
	 * is centred by its rendered width, and several lines start at x+4. Each line counts 10 px, so
	 * height 20 with two lines starts at y+10-10+1 = y+1. The whole text, not the split parts,
	 * goes to drawText.
	 */
	public void drawSquareText(int x, int y, int width, int height, int color, String text, boolean centered){
		this.field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("eyemod", "textures/gui/eyebuttons.png"));
		func_73729_b(x,y,0,48,width/2,height/2);
		func_73729_b(x+width/2,y,168-width/2,48,width/2,height/2);
		func_73729_b(x,y+height/2,0,48+(48-height/2),width/2,height/2);
		func_73729_b(x+width/2,y+height/2,168-width/2,48+(48-height/2),width/2,height/2);
		Color c = new Color(color);
		c= new Color(c.getRed(), c.getGreen(), c.getBlue(), 127);
		func_73734_a(x+1,y+1,x-1+width,y-1+height, c.getRGB());
		if(!centered){
			string.drawText(x+4, y+4, text, -1);
		}else{
			String[] t = text.contains("¶")?text.split("¶"):new String[]{text};
			boolean cent = t.length<=1;
			int cx = cent?x+width/2-field_146289_q.func_78256_a(t[0])/2:x+4;
			string.drawText(cx, (y+height/2) - (t.length*10/2)+1, text, -1);
		}
	}

	
	/**
	 * Adds 6 hours so that time 0 reads 06:00. For 13500, (13+6)%24 = 19 and 60*500/1000 = 30,
	 * giving 19:30, and 18000 wraps to 00:00.
	 */
	public String timeToString(long time){
		int hours = (int) ((time/1000 + 6) % 24);
		int minutes = (int) (60 * (time%1000) / 1000);
		return String.format("%02d:%02d", hours,minutes); 
	}
	

	/**
	 * apps is a dash-separated id list such as 1-4-7, for which hasApp(4) is true; without a tag
	 * the value x matches no number.
	 */
	public boolean hasApp(int app){
		String apps = player.field_71071_by.func_70448_g().func_77942_o()?player.field_71071_by.func_70448_g().func_77978_p().func_74779_i("apps"):"x";
		String[] ids = apps.contains("-")?apps.split("-"):new String[]{apps};
		for(int i = 0;i<ids.length;i++){
			if(ids[i].equals(app+"")) return true;
		}
		return false;
	}
	/**
	 * Gives 0 for null or unparsable text; the two-argument form gives the supplied default
	 * instead.
	 */
	public int toInt(String s){
		try{
			return Integer.parseInt(s);
		}catch(Exception e){

		}
		return 0;
	}
	public int toInt(String s, int i){
		try{
			return Integer.parseInt(s);
		}catch(Exception e){

		}
		return i;
	}
	/**
	 * -1 means no rebuild is pending; see func_73876_c.
	 */
	int update = -1;
	public void refresh(){
		update=3;
	}
	/**
	 * A time of 0 rebuilds on the next tick; a negative value leaves no rebuild pending.
	 */
	public void refresh(int time){
		update= time;
	}

	/**
	 * Sends the current battery minus 1; the local tag is not changed here.
	 */
	public void drainBattery(){
		if(hasBattery()) NetworkHandler.sendToServer(new MessageNBT("battery",player.field_71071_by.func_70448_g().func_77978_p().func_74762_e("battery")-1));
	}

	/**
	 * A reset of server is sent only when the stored position no longer resolves to a
	 * TileEntityServer.
	 */
	public void updateServer(){
		if(getServer()==null) NetworkHandler.sendToServer(new MessageNBT("server"));
	}
	/**
	 * True only when the held item is EyePhone_Op; an empty hand gives false.
	 */
	public boolean isOP(){
		if(player.field_71071_by.func_70448_g()!=null){
			if(player.field_71071_by.func_70448_g().func_77973_b().equals(EyeItems.EyePhone_Op)){
				return true;
			}	
			return false;
		}
		return false;
	}

}
