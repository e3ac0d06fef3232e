/*
 * Builds a fixed-size window that shows the currently active sample set and lets the user pick
 * another set from a combo box and activate it. Pressing Activate starts a worker thread. The
 * worker empties a folder named 111 in the grandparent directory of the chosen zip, hands the zip
 * to Unzip and polls until it reports done. It then shows success or failure on the Swing event
 * thread and refreshes the active label. The Run button stays disabled from the thread's start
 * until that report. The third button either just closes the window (Quit, on Mac) or creates an
 * Eject and then closes it.
 */
package appli;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.SwingUtilities;

public class GUI extends JFrame
{
	  static final long serialVersionUID = 19088743L;
	  private SampleSetList ssList=null;
	  /**
	   * Holds the frame so the inner classes can use it as the dialog parent, since inside
	   * MainPanel a bare this would be the panel.
	   */
	  private JFrame me=this;
	  /**
	   * ssList must be non-null, because MainPanel reads its active name and its array while being
	   * built. pack sizes the frame to the panel's preferred size, and setLocationRelativeTo(null)
	   * centres it on screen.
	   */
	  public GUI(SampleSetList ssList)
	  {
		  this.ssList=ssList;
		  this.setResizable(false);
	      setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		  setContentPane(new MainPanel());
		  setVisible(true);
		  setTitle();
		  pack();
		  setLocationRelativeTo(null); 
		  
	  }
	  
	  
	  // Set title 
	  private void setTitle(){
		  setTitle("ElMod BlasterMaster ver." +Common.VERSION); 
	  }
	  

	  /**
	   * Lays out three columns: captions in column 0, the active name and combo box spanning
	   * columns 1 and 2, and both buttons on row 2. It receives the action events of both buttons
	   * and of the combo box.
	   */
	  private  class MainPanel extends JPanel implements ActionListener
	  {
		   static final long serialVersionUID = 19088743L;
		   private JComboBox cbSSet=null;
		   private JButton btRun=null;
		   private JLabel label;
		   
		   /**
		    * Creating one is the whole call: the constructor disables Run and starts the thread.
		    * The constructor runs on the event thread, where actionPerformed builds it.
		    */
		   private class CopyThread extends Thread{
			   
			   private CopyThread(){ 
				   btRun.setEnabled(false);
				   this.start(); }
			   public void run(){
				   
				   // The cast relies on every combo item being an Element. actionPerformed only
				   // creates the thread when there is a selection.
				   File zipFile = ((Element)cbSSet.getSelectedItem()).getZip();
				   // Deletes and recreates the folder 111 beside the sample sets, so each run
				   // unpacks into an empty folder.
				   File active = new File(zipFile.getParentFile().getParentFile(), "111");
				   Common.deleteDirectory(active);
				   active.mkdir();
				   Unzip unzip = new Unzip(zipFile);
				   // Waits on this worker thread rather than the UI, checking every 500 ms. An
				   // interrupt is caught and polling simply continues.
				   while(!unzip.isDone()){
					   try{ Thread.sleep(500);} catch (Exception e){}
				   }
				   System.out.println("DONE!");
				   // The dialog, button and label are Swing's, so they are handed to the event thread.
				   SwingUtilities.invokeLater(() -> {
					   // A result of 0 counts as success, and any other value shows the error
					   // dialog.
					   if(unzip.getResult()==0)
						   JOptionPane.showMessageDialog(me, "Finished!",  "MasterBlaster", JOptionPane.PLAIN_MESSAGE);
					   else	   
						   JOptionPane.showMessageDialog(me, "Failed!",  "Error", JOptionPane.ERROR_MESSAGE);
					   btRun.setEnabled(true);
					   // Re-reads the active name from ssList after the run, so the label shows
					   // what the list reports now.
					   label.setText(ssList.getCurrentActive());
				   });
			   }
		   }
		   
		   private MainPanel(){
			 
			  GridBagLayout gbl=new GridBagLayout();
			  setLayout(gbl);
			  gbl.layoutContainer(this);
			  // Every cell has 10-pixel insets and fills its area. Only the two buttons on row 2
			  // get weight 1, so any spare space goes to them.
			  GridBagConstraints constr=new GridBagConstraints(
					    0,					// gridx
					    0,					// gridy
					    1,					// gridwidth
					    1,					// gridheight
					    0,					// weightx
					    0,					// weighty
					    GridBagConstraints.CENTER,	// anchor
					    GridBagConstraints.BOTH,	// fill
					    new Insets(10,10,10,10),	// insets
					    0,					// ipadx
					    0);				// ipady
			  add(new JLabel("Active:"),constr);
			  
			  
			  // Spans columns 1 and 2 so the active name lines up with the combo box below it.
			  constr=new GridBagConstraints(
					    1,					// gridx
					    0,					// gridy
					    2,					// gridwidth
					    1,					// gridheight
					    0,					// weightx
					    0,					// weighty
					    GridBagConstraints.CENTER,	// anchor
					    GridBagConstraints.BOTH,	// fill
					    new Insets(10,10,10,10),	// insets
					    0,					// ipadx
					    0);				// ipady
			  label=new JLabel(ssList.getCurrentActive());
			  add(label,constr);
			  
			  
			  
			  constr=new GridBagConstraints(
					    0,					// gridx
					    1,					// gridy
					    1,					// gridwidth
					    1,					// gridheight
					    0,					// weightx
					    0,					// weighty
					    GridBagConstraints.CENTER,	// anchor
					    GridBagConstraints.BOTH,	// fill
					    new Insets(10,10,10,10),	// insets
					    0,					// ipadx
					    0);				// ipady
			  add(new Label("Change to:"),constr);
			  
			  
			  
			  constr=new GridBagConstraints(
					    1,					// gridx
					    1,					// gridy
					    2,					// gridwidth
					    1,					// gridheight
					    0,					// weightx
					    0,					// weighty
					    GridBagConstraints.CENTER,	// anchor
					    GridBagConstraints.BOTH,	// fill
					    new Insets(10,10,10,10),	// insets
					    0,					// ipadx
					    0);				// ipady
			  // Items are taken from ssList.toArray() once, at construction. The "cb" command
			  // matches no branch in actionPerformed, so picking an item only changes the
			  // selection until Activate is pressed.
			  cbSSet = new JComboBox(ssList.toArray());
			  cbSSet.setActionCommand("cb");
			  cbSSet.setRenderer(new CBRenderer());
			  cbSSet.addActionListener(this);
			  add(cbSSet,constr);
			  
			  

			  constr=new GridBagConstraints(
					    1,					// gridx
					    2,					// gridy
					    1,					// gridwidth
					    1,					// gridheight
					    1,					// weightx
					    1,					// weighty
					    GridBagConstraints.CENTER,	// anchor
					    GridBagConstraints.BOTH,	// fill
					    new Insets(10,10,10,10),	// insets
					    0,					// ipadx
					    0);				// ipady
				  btRun=new JButton("Activate");
				  btRun.setActionCommand("Run");
				  btRun.addActionListener(this);
			      add(btRun,constr);
			      
			    
			      constr=new GridBagConstraints(
			    		    2,					// gridx
			    		    2,					// gridy
			    		    1,					// gridwidth
			    		    1,					// gridheight
			    		    1,					// weightx
			    		    1,					// weighty
			    		    GridBagConstraints.CENTER,	// anchor
			    		    GridBagConstraints.BOTH,	// fill
			    		    new Insets(10,10,10,10),	// insets
			    		    0,					// ipadx
			    		    0);				// ipady
			    	  JButton btQuit; 
			    	  // On Mac the third button only closes the window. Elsewhere it is labelled
			    	  // Eject and creates an Eject before closing.
			    	  if(Common.isMac()){
			    		  	btQuit=new JButton("Quit");
			    		  	btQuit.setActionCommand("Quit");
			    	  }
			    	  else{
			    		    btQuit=new JButton("Eject");
			    		    btQuit.setActionCommand("Eject");
			    	  }
			    		   
			    		  btQuit.addActionListener(this);
			    	      add(btQuit,constr);			      
			}	 
		   
		   /**
		    * Shows each Element by its description and copies the list's selection colours.
		    * setOpaque(true) is needed so the background colour is actually painted.
		    */
		   class CBRenderer extends JLabel implements ListCellRenderer {
			    static final long serialVersionUID = 19088743L;
				
				public CBRenderer() {
			        setOpaque(true);
			        setVerticalAlignment(CENTER);

			    }
		
				@Override
				public Component getListCellRendererComponent(
						JList list,
						Object value,
						int index,
						boolean isSelected,
						boolean cellHasFocus) {
					            
					if (isSelected) {
						 setBackground(list.getSelectionBackground());
				         setForeground(list.getSelectionForeground());
				        } 
			        else {
			                setBackground(list.getBackground());
			                setForeground(list.getForeground());
			        }
					Element toSet=(Element)value;
		        // A null value, as when the combo box is empty, renders as an empty string.
		        setText(toSet==null ? "" : toSet.getDescription());

			        return this;
				}
			}

		@Override
		public void actionPerformed(ActionEvent e) {
			if(e.getActionCommand().equals("Run")){
				// CopyThread starts itself in its constructor; with no sample sets there is nothing to copy.
				if(cbSSet.getSelectedItem()!=null) new CopyThread();
			}
			else if(e.getActionCommand().equals("Eject")){
				// The Eject is created before the window is disposed.
				new Eject();
				dispose();
			}
			else if(e.getActionCommand().equals("Quit")){ dispose(); }		

		}
		  
	
	}
}
