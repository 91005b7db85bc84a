/*
 * Sends one test signal with two string parameters through Api, which reads config.xml from the
 * working directory. The send runs on a separate thread, so main waits 2000 ms before calling
 * closeConnexion. Api and interrupt errors are only printed.
 */
package api;

import java.util.Vector;

/**
 * Classe de test de l'API
 **/

public class TestApi  
{
    public TestApi() 
    {}
    public static void main( String[] args )
    {
        try
        {
        Api api1 = new Api("Testeur", "Testeur", "3.0"); 
        
        /*************** ENVOI DES SIGNAUX ****************/ 
            
            Vector vect1 = new Vector();
            vect1.add("Param1");
            vect1.add("Param2");

            api1.sendSignal("Envoi de message 1","Truc de ouf", vect1);
            
            Thread.sleep(2000);

            api1.closeConnexion();
        }catch(ApiException e){
            
            e.printStackTrace();
        }catch(InterruptedException e){
            e.printStackTrace();
        }

    }
}
