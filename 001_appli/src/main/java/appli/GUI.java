/*
 * Swing window for picking and activating a sample set. It shows the active set's description and
 * a combo box of the Element entries from SampleSetList. Activate starts a CopyThread, which
 * rebuilds the "111" folder, waits for an Unzip and then reports back on the event thread. On
 * non-Mac systems the quit button constructs an Eject before closing. If the list is empty, an
 * error dialog is shown and the frame is disposed before any content is built.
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

	private SampleSetList ssList;
  private JFrame me;


  public GUI(SampleSetList ssList)
  {
    me=this;
    this.ssList=ssList;
    if (ssList.size()==0)
    {
      JOptionPane.showMessageDialog(me, "No sample sets found!","Error", JOptionPane.ERROR_MESSAGE);
      dispose();
      return;
      }
    setResizable(false);
    setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    setContentPane(new MainPanel());
    setVisible(true);
    setTitle(); 
    // pack runs after the panel is installed, and centring on the screen (null reference) comes
    // after it so the packed size is used.
    pack();
    setLocationRelativeTo(null);
          
  }

  private void setTitle()
	{
  	setTitle("ElMod BlasterMaster ver."+Constants.VERSION);
		}

  /**
   * Three-column grid: captions sit in column 0, and the active label and the combo box span
   * columns 1 to 2. The two buttons sit side by side in row 2, leaving column 0 of that row empty.
   */
  private class MainPanel extends JPanel
                     implements ActionListener
  {
  	static final long serialVersionUID = 19088743L;
  
    private JComboBox cbSSet;
    private JButton btRun;
    private JButton btQuit;
    private JLabel label;
  
    private MainPanel()
    {
      GridBagLayout gbl = new GridBagLayout();
      setLayout(gbl);
      gbl.layoutContainer(this);
      GridBagConstraints constr;
      constr = new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.CENTER,
                  GridBagConstraints.BOTH, new Insets(10, 10, 10, 10),0,0
                  );
      add(new JLabel("Active:  "),constr);                  
      constr = new GridBagConstraints(1, 0, 2, 1, 0, 0, GridBagConstraints.CENTER,
                  GridBagConstraints.BOTH, new Insets(10, 10, 10, 10),0,0
                  );                  
	  // The label is read once here and refreshed only when a CopyThread finishes.
	  label=new JLabel(ssList.getCurrentActive());
      add(label,constr);                  
      constr = new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.CENTER,
                  GridBagConstraints.BOTH, new Insets(10, 10, 10, 10),0,0
                  );
      add(new Label("Change to:"),constr);
      constr = new GridBagConstraints(1, 1, 2, 1, 0, 0, GridBagConstraints.CENTER,
                  GridBagConstraints.BOTH, new Insets(10, 10, 10, 10),0,0
                  );                  
  	  // The items are the Element objects themselves; CBRenderer displays their descriptions.
  	  cbSSet=new JComboBox(ssList.toArray());
   	  cbSSet.setActionCommand("cb");
   	  cbSSet.setRenderer(new CBRenderer());
      cbSSet.addActionListener(this);      
  	  add(cbSSet,constr);
  	        
      constr = new GridBagConstraints(1, 2, 1, 1,1,1, GridBagConstraints.CENTER,
                  GridBagConstraints.BOTH, new Insets(10, 10, 10, 10),0,0
                  );          
      btRun=new JButton("Activate");
      btRun.setActionCommand("Run");
      btRun.addActionListener(this);
      add(btRun,constr);
      constr = new GridBagConstraints(2, 2, 1, 1,1,1, GridBagConstraints.CENTER,
                  GridBagConstraints.BOTH, new Insets(10, 10, 10, 10),0,0
                  );          
	  // actionPerformed dispatches on the action command, not the caption, so "Eject" is what
	  // triggers the Eject step.
	  if (Common.isMac()) 
	  {
		btQuit=new JButton("Quit");
		btQuit.setActionCommand("Quit");
	  }
	  else
	  {
		btQuit=new JButton("Eject & Quit");			
		btQuit.setActionCommand("Eject");
	    }
      btQuit.addActionListener(this);
      add(btQuit,constr);

        }

    class CBRenderer extends JLabel implements ListCellRenderer 
    {
      static final long serialVersionUID = 19088743L;

  	  public CBRenderer() {
        setOpaque(true);
  	    setVerticalAlignment(CENTER);
  	    }

      /**
       * One label is reconfigured for every cell. Each value is cast to Element, so the combo box
       * may hold nothing else.
       */
      public Component getListCellRendererComponent(JList list,
                                                  Object value, int index,boolean isSelected, boolean cellHasFocus) 
	  {
  	    if (isSelected) {
  	      setBackground(list.getSelectionBackground());
  	      setForeground(list.getSelectionForeground());
  	      }
        	else 
        {
  	      setBackground(list.getBackground());
  	      setForeground(list.getForeground());
        }
  	    setText(((Element)value).getDescription());
  	
  	    return (this);
      }

  }
  

    public void actionPerformed(ActionEvent e)
    {
      if (e.getActionCommand().equals("Run"))
      {
        new CopyThread();
        }
      else if (e.getActionCommand().equals("Eject"))
      {
      	new Eject();
      	dispose();
	  }
	    else if (e.getActionCommand().equals("Quit"))
	    {
	    	dispose();
		}


        }


  /**
   * The thread starts itself after both buttons are disabled, so no second activation or quit can
   * begin until it re-enables them.
   */
  private class CopyThread extends Thread
  {
    private CopyThread()
    {
      btRun.setEnabled(false);
      btQuit.setEnabled(false);
      start();
      }

    public void run()
    {
      // The zip's grandparent is the root directory that SampleSetList scanned, because each set
      // is a subfolder of that root.
      File zipFile=((Element)cbSSet.getSelectedItem()).getZip();
      // The "111" folder beside the sample sets is removed and recreated empty before Unzip
      // starts.
      File active=new File(zipFile.getParentFile().getParentFile(), "111");
      Common.deleteDirectory(active);
      active.mkdir();
      Unzip unzip=new Unzip(zipFile);
      // The thread polls every half second. A result of 0 is reported as success and any other
      // value as failure.
      while (!unzip.isDone())
      {
        try{Thread.sleep(500);}catch(Exception e){}
      }
      System.out.println("DONE!");
      // The dialog, buttons and label are Swing's, so they are handed to the event thread.
      SwingUtilities.invokeLater(() -> {
        if (unzip.getResult()==0) JOptionPane.showMessageDialog(me, "Finished!", "MasterBlaster", JOptionPane.PLAIN_MESSAGE);
        else JOptionPane.showMessageDialog(me, "Failed!", "Error", JOptionPane.ERROR_MESSAGE);

        btRun.setEnabled(true);
        btQuit.setEnabled(true);
        // This re-reads the info.txt in "111" so the label shows the newly active set.
        label.setText(ssList.getCurrentActive());
      });
	  
    }
    }
    
  }    
}
